/*
 * Drops locally selected subject IDs that the server no longer lists among its area-of-interest
 * topics. Any exception from fetching, processing or removing is logged and ends the sync.
 */
package app.splash

import app.content2.UserPreferences
import app.imagery.TopicType
import logging.AppLogger

/**
 * Fetches subjects from backend, compares with persisted local IDs, and removes any subject IDs
 * that are no longer valid.
 */
object SubjectSync {

    suspend fun synchronize(
        viewModel: SplashViewModel,
        settingsRepository: UserPreferences,
    ) {
        try {
            val acceptHeader = viewModel.languageRepository.acceptHeader
            val apiResponse = viewModel.topicApi.getTopics(acceptHeader, getFromServer = true)
            // A null data payload yields an empty list, so every stored subject counts as missing
            // and is removed.
            val apiTopics = apiResponse.processResponse().data
                ?.filter { it.type == TopicType.areaMinusOfMinusInterest }
                ?: emptyList()

            // The loop walks the toList result while removals go through removeSelectedSubject.
            for (subjectId in settingsRepository.selectedSubjects.toList() as List<String>) {
                val match = apiTopics.firstOrNull { it.id == subjectId }
                if (match == null) {
                    AppLogger.warn("Could not find API subject for ID: $subjectId. Unsubscribing.")
                    settingsRepository.removeSelectedSubject(subjectId as String)
                }
            }
        } catch (e: Exception) {
            AppLogger.error(e, "Subjects call failed, could not synchronize subjects!")
        }
    }
}
