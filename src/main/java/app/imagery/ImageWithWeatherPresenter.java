/*
 * Immutable content item that pairs an image asset with an optional weather presenter and holds
 * the ten values passed to its constructor. The ContentItem2 getters return the stored fields
 * unchanged. equals, hashCode and toString cover the fields so instances behave as value objects
 * in collections and comparisons. Only type and imageAsset are checked non-null at construction,
 * and the other fields may be null.
 */
package app.imagery;

import lang2.Checks;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import nl.beltevia.news.models.ComponentType;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.WeatherPresenter;

public final class ImageWithWeatherPresenter extends ContentItem2 {
    public final List alternate;
    public final ImageAsset imageAsset;
    /**
     * itemId is exposed through getId and may be null, and hashCode maps a null itemId to 0.
     */
    public final String itemId;
    public final List subjects;
    public final List targetedBy;
    public final String title;
    public final String descriptionText;
    public final ComponentType type;
    public final WeatherPresenter weatherPresenter;
    public final Boolean showAnyway;

    public ImageWithWeatherPresenter(String itemId, ComponentType type, List alternate, List subjects, Boolean showAnyway, List targetedBy, ImageAsset imageAsset, String title, String descriptionText, WeatherPresenter weatherPresenter) {
        // These checks guard the two fields that hashCode later dereferences without a null test,
        // so relaxing them would let hashCode throw.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(imageAsset, "imageAsset");
        this.itemId = itemId;
        this.type = type;
        this.alternate = alternate;
        this.subjects = subjects;
        this.showAnyway = showAnyway;
        this.targetedBy = targetedBy;
        this.imageAsset = imageAsset;
        this.title = title;
        this.descriptionText = descriptionText;
        this.weatherPresenter = weatherPresenter;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final List getAlternate() {
        return this.alternate;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final String getId() {
        return this.itemId;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final List getSubjects() {
        return this.subjects;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final ComponentType getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison asymmetric.
        if (!(obj instanceof ImageWithWeatherPresenter)) {
            return false;
        }
        ImageWithWeatherPresenter imageWithWeatherPresenter = (ImageWithWeatherPresenter) obj;
        // The first mismatch short-circuits to false. type is compared by reference rather than
        // with equals, and weatherPresenter is compared as a whole here, although hashCode uses
        // only its image.
        if (!Checks.areEqual(this.itemId, imageWithWeatherPresenter.itemId) || this.type != imageWithWeatherPresenter.type || !Checks.areEqual(this.alternate, imageWithWeatherPresenter.alternate) || !Checks.areEqual(this.subjects, imageWithWeatherPresenter.subjects) || !Checks.areEqual(this.targetedBy, imageWithWeatherPresenter.targetedBy) || !Checks.areEqual(this.showAnyway, imageWithWeatherPresenter.showAnyway) || !Checks.areEqual(this.imageAsset, imageWithWeatherPresenter.imageAsset) || !Checks.areEqual(this.title, imageWithWeatherPresenter.title) || !Checks.areEqual(this.descriptionText, imageWithWeatherPresenter.descriptionText) || !Checks.areEqual(this.weatherPresenter, imageWithWeatherPresenter.weatherPresenter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-based polynomial: each step adds the next field's hash to the running value
        // and multiplies by 31, and null fields contribute 0. For example, a null itemId and a
        // type hashing to 5 give withType = (0 * 31 + 5) * 31 = 155.
        int idHash;
        String id = this.itemId;
        int weatherPresenterHash = 0;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }

        int withType = (idHash * 31 + this.type.hashCode()) * 31;

        List alternate = this.alternate;
        int alternateHash = alternate == null ? 0 : alternate.hashCode();

        int withAlternate = (withType + alternateHash) * 31;
        List subjects = this.subjects;
        int subjectsHash = subjects == null ? 0 : subjects.hashCode();

        int withSubjects = (withAlternate + subjectsHash) * 31;

        Boolean showAnyway = this.showAnyway;
        int showAnywayHash = showAnyway == null ? 0 : showAnyway.hashCode();

        int withShowAnyway = (withSubjects + showAnywayHash) * 31;
        List targetedBy = this.targetedBy;
        int targetedByHash = targetedBy == null ? 0 : targetedBy.hashCode();

        int withTargetedBy = (withShowAnyway + targetedByHash) * 31;
        // No null check is needed because the constructor already rejects a null imageAsset.
        int imageAssetHash = this.imageAsset.hashCode();

        int withImageAsset = (withTargetedBy + imageAssetHash) * 31;
        String title = this.title;
        int titleHash = title == null ? 0 : title.hashCode();

        int withTitle = (withImageAsset + titleHash) * 31;
        String descriptionText = this.descriptionText;
        int descriptionTextHash = descriptionText == null ? 0 : descriptionText.hashCode();

        int withDescriptionText = (withTitle + descriptionTextHash) * 31;
        WeatherPresenter weatherPresenter = this.weatherPresenter;
        if (weatherPresenter != null) {
            // Only weatherPresenter.image is hashed, and a null presenter adds 0.
            weatherPresenterHash = weatherPresenter.image.hashCode();
        }

        // The last hash is added without a further multiply, so the ten fields go through nine
        // multiplications by 31 in total.
        return withDescriptionText + weatherPresenterHash;
    }

    @Override
    public final String toString() {
        // itemId is printed under the label id to match getId, and the lists and the presenter
        // appear through their own toString output.
        return "ImageWithWeatherPresenter(id=" + this.itemId + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", targetedBy=" + this.targetedBy + ", imageAsset=" + this.imageAsset + ", title=" + this.title + ", descriptionText=" + this.descriptionText + ", weatherPresenter=" + this.weatherPresenter + ")";
    }
}
