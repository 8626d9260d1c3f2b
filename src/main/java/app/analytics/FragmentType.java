/*
 * Names the screens the wrapper activity can host, one constant each; a new constant belongs at
 * the end, because inserting one earlier shifts every later ordinal and so changes the case each
 * of them selects.
 */
package app.analytics;

/**
 * The screens that FragmentWrapperActivity hosts. The activity switches on the ordinal, so the
 * order of the constants is the order of its cases.
 */
public enum FragmentType {
    SettingsOverview,
    SettingsColorMode,
    SettingsInterests,
    SettingsNotifications,
    SettingsSubjects,
    SettingsFontSize,
    AuthorOverview,
    TermsAndConditions,
    FeedbackForm,
    SubmitStory,
    Epg,
    Playlist,
    RadioPrograms,
    TvPrograms,
    Search,
    FillableForm,
    SettingsNewsletters,
    AccountInfo
}
