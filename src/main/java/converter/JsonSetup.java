/*
 * Holds the constant 0 that PluginInstaller reads, and when the class loads it runs
 * JsonDefaultsConfigurator through createJson.
 */
package converter;

import app.sidesheet.SideSheetHelper;

public abstract class JsonSetup {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      SideSheetHelper.createJson(JsonDefaultsConfigurator.INSTANCE);
   }
}
