/*
 * Invoked as a Kotlin Function0, opens a lane's href in the host binder's page language, titled
 * with the lane title, and returns Unit. Kind 0 also passes the label the view model derives for
 * the lane, and every other kind runs the same code with no label.
 */
package components;

import android.content.Context;

import app.viewcompat.PageLanguage;

import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Lane;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Href href;
   public final ComponentBinder host;
   public final Lane lane;

   /**
    * The parameter order differs from the field order: kind comes last here.
    */
   public NavigationAction(Href href, ComponentBinder host, Lane lane, int kind) {
      this.kind = kind;
      this.href = href;
      this.host = host;
      this.lane = lane;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (this.kind) {
      case 0: {
         ComponentBinder host = this.host;
         Context context = host.context;
         PageLanguage pageLanguage = host.controller.getPageLanguage();
         Lane lane = this.lane;
         String title = lane.title;
         String label = host.viewModel.getComponentLabel(lane);
         // The label goes into the sixth argument, the slot the other branches leave null.
         app.href.AppUtils.openHref(this.href, context, pageLanguage, title, null, label, null, 40);
         break;
      }
      case 1: {
         ComponentBinder host = this.host;
         Context context = host.context;
         PageLanguage pageLanguage = host.controller.getPageLanguage();
         String title = this.lane.title;
         app.href.AppUtils.openHref(this.href, context, pageLanguage, title, null, null, null, 56);
         break;
      }
      case 2: {
         ComponentBinder host = this.host;
         Context context = host.context;
         PageLanguage pageLanguage = host.controller.getPageLanguage();
         String title = this.lane.title;
         app.href.AppUtils.openHref(this.href, context, pageLanguage, title, null, null, null, 56);
         break;
      }
      default: {
         ComponentBinder host = this.host;
         Context context = host.context;
         PageLanguage pageLanguage = host.controller.getPageLanguage();
         String title = this.lane.title;
         app.href.AppUtils.openHref(this.href, context, pageLanguage, title, null, null, null, 56);
      }
      }

      return unit;
   }
}
