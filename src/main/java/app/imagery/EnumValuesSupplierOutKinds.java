// EnumValuesSupplierOutKinds: the kinds of app/imagery/EnumValuesSupplier that nothing in the tree
// creates any more (the lazy enum serializers of the models, kinds 0-23, which the models' own
// serializers replace) and those R8 merged in from the analytics SDK (26-28 and the fallback value).
// They stand here, as they stood, out of the build (listed in build-excludes.txt).
package app.imagery;

import java.lang.annotation.Annotation;

import app.prefs.AnalyticsSdk;
import app.serialization.EnumSerializers;
import lang2.Checks;

/**
 * Each instance is a tagged supplier: the kind fixed at construction decides, on every invoke(),
 * what is returned. Kinds 0 to 23 call EnumSerializers.create on every call with no caching here,
 * passing a serial name, the constants from values(), one serial name per constant and one
 * annotation slot per constant. Kinds 26 to 28 and the default branch hand back instance fields
 * held elsewhere.
 */
public final class EnumValuesSupplierOutKinds {
    /**
     * Chosen once and final. Kinds 24 and 25 have no case of their own, so they fall through to
     * the default branch like any other unlisted value.
     */
    public final int kind;

    /**
     * The kind is stored without a range check, so an out-of-range value only shows up when
     * invoke() runs and takes the default branch.
     */
    public EnumValuesSupplierOutKinds(int i) {
        this.kind = i;
    }

    /**
     * Returns Object, so the type of the result depends entirely on the kind and is not checked
     * here. For example, kind 16 yields whatever EnumSerializers.create returns for
     * ThumbnailRatio, while kind 27 yields provided.PrimaryValue.instance.
     */
    public final Object invoke() {
        switch (this.kind) {
            // Worked example: NewsCategoryPreviewSubType.values() is expanded, collapsed, UNKNOWN.
            // The three names line up by index, so the trailing null takes the slot of UNKNOWN,
            // the third constant.
            case 0:
                // Names pair with the constants of values() by position, so reordering one side
                // breaks the mapping. The annotation array always has the same length as the names
                // array, one null slot per name. Each name list also ends with a null entry.
                return EnumSerializers.create("nl.beltevia.news.models.NewsCategoryPreview.SubType", NewsCategoryPreviewSubType.values(), new String[]{"expanded", "collapsed", null}, new Annotation[][]{null, null, null});
            // These are the same three names as in case 0, for the video preview's sub type, whose
            // constants are declared in the same order.
            case 1:
                return EnumSerializers.create("nl.beltevia.news.models.NewsCategoryVideoPreview.SubType", NewsCategoryVideoPreviewSubType.values(), new String[]{"expanded", "collapsed", null}, new Annotation[][]{null, null, null});
            // ControlsOverlay is the enum serialized under the page kind's serial name. Its third
            // constant, UNKNOWN, takes the trailing null.
            case 2:
                return EnumSerializers.create("nl.beltevia.news.models.Page.Kind", ControlsOverlay.values(), new String[]{"embedded", "external", null}, new Annotation[][]{null, null, null});
            // Nineteen names plus the trailing null make twenty slots, so ArticleType.values() has
            // to yield twenty constants in this order; the annotation array also holds twenty
            // slots.
            case 3:
                return EnumSerializers.create("nl.beltevia.news.models.Page.Type", ArticleType.values(), new String[]{"news", "article", "video", "selritia", "livestream", "page", "editor", "editor-overview", "weather", "traffic", "search", "program", "radio-detail", "playlist", "epg", "podcast", "channels", "photo-album", "newsletters", null}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            // Eight names plus null give nine slots, which line up with ParagraphFormFieldType's
            // eight named constants followed by UNKNOWN. CheckboxesFormFieldType and
            // DropdownFormFieldType declare the same names but have no case here.
            case 4:
                return EnumSerializers.create("nl.beltevia.news.models.ParagraphFormField.Type", ParagraphFormFieldType.values(), new String[]{"label", "short-answer", "paragraph", "multiple-choice", "dropdown", "checkboxes", "link-checkbox", "file-upload", null}, new Annotation[][]{null, null, null, null, null, null, null, null, null});
            // Two names plus null line up with grid, newsMinusCategoryMinusList and UNKNOWN.
            case 5:
                return EnumSerializers.create("nl.beltevia.news.models.Recommendation.DisplayType", RecommendationDisplayType.values(), new String[]{"grid", "news-category-list", null}, new Annotation[][]{null, null, null});
            // This is the shortest list: SearchBarFilterType has one named constant, so both
            // arrays hold two slots.
            case 6:
                return EnumSerializers.create("nl.beltevia.news.models.SearchBarFilter.Type", SearchBarFilterType.values(), new String[]{"filter-chip", null}, new Annotation[][]{null, null});
            // Three device names plus null give four slots, matching mobile, tablet, desktop and
            // UNKNOWN.
            case 7:
                return EnumSerializers.create("nl.beltevia.news.models.SettingsFooterColumn.Devices", SettingsFooterColumnDevices.values(), new String[]{"mobile", "tablet", "desktop", null}, new Annotation[][]{null, null, null, null});
            // Matches header, link and UNKNOWN by position.
            case 8:
                return EnumSerializers.create("nl.beltevia.news.models.SettingsFooterColumnContent.Type", SettingsFooterColumnContentType.values(), new String[]{"header", "link", null}, new Annotation[][]{null, null, null});
            // Matches tip, app and UNKNOWN by position.
            case 9:
                return EnumSerializers.create("nl.beltevia.news.models.SettingsGeneral.ContactLinkType", ContactLinkType.values(), new String[]{"tip", "app", null}, new Annotation[][]{null, null, null});
            // The hyphenated names pair with topMinusLeft and bottomMinusLeft, and the null pairs
            // with UNKNOWN.
            case 10:
                return EnumSerializers.create("nl.beltevia.news.models.SettingsVideo.PlayIconLocation", PlayIconLocation.values(), new String[]{"top-left", "bottom-left", null}, new Annotation[][]{null, null, null});
            // The pairing relies on FormFieldType declaring its constants in the order name,
            // email, followed by exactly one more constant for the trailing null.
            case 11:
                return EnumSerializers.create("nl.beltevia.news.models.ShortAnswerFormField.Autofill", FormFieldType.values(), new String[]{"name", "email", null}, new Annotation[][]{null, null, null});
            case 12:
                // Uses the same name list as case 4, so a change to one list is not reflected in
                // the other.
                return EnumSerializers.create("nl.beltevia.news.models.ShortAnswerFormField.Type", ShortAnswerFormFieldType.values(), new String[]{"label", "short-answer", "paragraph", "multiple-choice", "dropdown", "checkboxes", "link-checkbox", "file-upload", null}, new Annotation[][]{null, null, null, null, null, null, null, null, null});
            // Four validation names plus null give five slots, so FormFieldKind has to declare
            // five constants in this order.
            case 13:
                return EnumSerializers.create("nl.beltevia.news.models.ShortAnswerFormField.Validation", FormFieldKind.values(), new String[]{"numeric-integer", "numeric-floating-point", "email", "phone", null}, new Annotation[][]{null, null, null, null, null});
            // Two names plus null, matching SocialType's declaration order in ModelEnums.
            case 14:
                return EnumSerializers.create("nl.beltevia.news.models.SocialWebComponent.SocialType", SocialType.values(), new String[]{"outbrain", "strossle", null}, new Annotation[][]{null, null, null});
            // Matches article, video and UNKNOWN by position.
            case 15:
                return EnumSerializers.create("nl.beltevia.news.models.SpotlightHeaderItem.Type", SpotlightHeaderItemType.values(), new String[]{"article", "video", null}, new Annotation[][]{null, null, null});
            // Here the serial names differ from the constant names: RATIO_3_2 pairs with "default"
            // and RATIO_SQUARE with "1-1". The list follows the @SerialName order of
            // ThumbnailRatio exactly.
            case 16:
                return EnumSerializers.create("nl.beltevia.news.models.ThumbnailRatio", ThumbnailRatio.values(), new String[]{"default", "4-3", "16-9", "1-1", "9-16", null}, new Annotation[][]{null, null, null, null, null, null});
            // Matches show, hide, default and UNKNOWN by position.
            case 17:
                return EnumSerializers.create("nl.beltevia.news.models.ThumbnailStyle", ThumbnailStyle.values(), new String[]{"show", "hide", "default", null}, new Annotation[][]{null, null, null, null});
            // Matches region, areaMinusOfMinusInterest and UNKNOWN by position.
            case 18:
                return EnumSerializers.create("nl.beltevia.news.models.Topic.Type", TopicType.values(), new String[]{"region", "area-of-interest", null}, new Annotation[][]{null, null, null});
            case 19:
                // Cases 19, 21 and 22 repeat one icon-name list, so keep all three in step when it
                // changes.
                return EnumSerializers.create("nl.beltevia.news.models.Weather.Type", Highlight2.values(), new String[]{"Sun", "CloudsSun", "Clouds", "Fog", "RainSun", "ThunderSun", "RainSnowDay", "HailDay", "Rain", "Snow", "BlackIce", "Sleet", "SnowSun", "HailNight", "SnowMoon", "ThunderMoon", "RainSnowNight", "RainMoon", "CloudsMoon", "Moon", null}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            // Seven names plus null line up with PlaybackControls' seven constants and UNKNOWN,
            // for eight slots in all.
            case 20:
                return EnumSerializers.create("nl.beltevia.news.models.WeatherForecastItem.DayName", PlaybackControls.values(), new String[]{"Ma", "Di", "Wo", "Do", "Vr", "Za", "Zo", null}, new Annotation[][]{null, null, null, null, null, null, null, null});
            // Twenty names plus null give twenty-one slots, matching WeatherForecastIconCode's
            // declaration.
            case 21:
                return EnumSerializers.create("nl.beltevia.news.models.WeatherForecastItem.IconCode", WeatherForecastIconCode.values(), new String[]{"Sun", "CloudsSun", "Clouds", "Fog", "RainSun", "ThunderSun", "RainSnowDay", "HailDay", "Rain", "Snow", "BlackIce", "Sleet", "SnowSun", "HailNight", "SnowMoon", "ThunderMoon", "RainSnowNight", "RainMoon", "CloudsMoon", "Moon", null}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            // Same list and slot count as case 21, here for IconCode.
            case 22:
                return EnumSerializers.create("nl.beltevia.news.models.WeatherSummary.IconCode", IconCode.values(), new String[]{"Sun", "CloudsSun", "Clouds", "Fog", "RainSun", "ThunderSun", "RainSnowDay", "HailDay", "Rain", "Snow", "BlackIce", "Sleet", "SnowSun", "HailNight", "SnowMoon", "ThunderMoon", "RainSnowNight", "RainMoon", "CloudsMoon", "Moon", null}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            // Sixteen names plus null, matching WindDirection's sixteen named constants followed
            // by UNKNOWN.
            case 23:
                return EnumSerializers.create("nl.beltevia.news.models.WindDirection", WindDirection.values(), new String[]{"N", "NNO", "NO", "ONO", "O", "OZO", "ZO", "ZZO", "Z", "ZZW", "ZW", "WZW", "W", "WNW", "NW", "NNW", null}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 26:
                // Calling this kind before the analytics SDK is set up fails with
                // IllegalStateException.
                if (AnalyticsSdk.instance == null) {
                    throw new IllegalStateException("Piano Analytics SDK is not initialized! Make sure that you initialize it");
                }
                // The field is read a second time after the check, and that second value is what
                // gets returned.
                AnalyticsSdk sdk = AnalyticsSdk.instance;
                Checks.checkNotNull(sdk);
                // The method returns the component field of the instance, not the instance itself.
                return sdk.component;
            case 27:
                // Kinds 27 and 28 return shared instance fields directly, with none of the setup
                // check that kind 26 makes.
                return provided.PrimaryValue.instance;
            case 28:
                return provided.SecondaryValue.instance;
            // Any kind outside 0 to 28, including negative values, returns FallbackValue instead
            // of failing.
            default:
                return provided.FallbackValue.instance;
        }
    }
}
