/*
 * Abstract base that declares no members and only gathers the entry-point interfaces AppComponent
 * must satisfy. These include Hilt's fragment, retained-component and service entry points, and
 * those of the messaging service, the audio player service, the widget and NavigationPresenter.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import nl.beltevia.news.messaging.FirebaseMessagingService;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

public abstract class BaseComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, NavigationPresenter, FirebaseMessagingService.ServiceEntryPoint, AudioPlayerService.ServiceEntryPoint, app.widget.WidgetEntryPoint {
}
