package app.di;

import nl.beltevia.news.messaging.FirebaseMessagingService;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

/**
 * Empty base that only gathers the entry-point interfaces AppComponent implements.
 */
public abstract class BaseComponent implements Z7.a, c8.c_2, c8.h_2, e8.a, NavigationPresenter, FirebaseMessagingService.ServiceEntryPoint, AudioPlayerService.ServiceEntryPoint, app.widget.WidgetEntryPoint {
}
