/*
 * Binds an image item with a weather presenter inset to its view binding: both the main image and
 * the presenter image are rounded and loaded from the component's data. The component must be set
 * before bind, because getComponent does not return normally when it is unset. The tracking
 * listener is optional, and bind does not use it.
 */
package nl.beltevia.news.views.epoxy.models;

import app.imagery.ImageWithWeatherPresenter;

import android.widget.ImageView;

import imageloading.ByteEscaper;

import imaging.ImageType;

import n9.i_2;

import nl.beltevia.news.databinding.ListComponentImageWithWeatherPresenterBinding;
import nl.beltevia.news.models.WeatherPresenter;

import viewutils.ViewStyling;

public abstract class ImageWithWeatherPresenterModel extends BaseModel<ListComponentImageWithWeatherPresenterBinding> {

    /**
     * Stays null until it is set; getComponent is the checked way to read it.
     */
    public ImageWithWeatherPresenter component;

    private ImageTrackingListener trackingListener;

    public final ImageWithWeatherPresenter getComponent() {
        ImageWithWeatherPresenter imageWithWeatherPresenter = this.component;
        if (imageWithWeatherPresenter != null) {
            return imageWithWeatherPresenter;
        }
        // When no component is set, the method ends in throw null, which raises a
        // NullPointerException after the i_2.i call.
        i_2.i("component");
        throw null;
    }

    public final ImageTrackingListener getTrackingListener() {
        return this.trackingListener;
    }

    public final void setComponent(ImageWithWeatherPresenter imageWithWeatherPresenter) {
        i_2.e(imageWithWeatherPresenter, "<set-?>");
        this.component = imageWithWeatherPresenter;
    }

    public final void setTrackingListener(ImageTrackingListener trackingListener) {
        this.trackingListener = trackingListener;
    }

    @Override
    public void bind(ListComponentImageWithWeatherPresenterBinding binding) {
        i_2.e(binding, "binding");
        // Reads a base radius in pixels from a dimension resource. The main image gets twice this
        // radius and the presenter image gets it once, so 8 px gives 16 px and 8 px.
        float dimensionPixelSize = binding.image.getContext().getResources().getDimensionPixelSize(2131165280);
        ImageView image = binding.image;
        i_2.d(image, "image");
        ViewStyling.applyCornerRadius(image, 2 * dimensionPixelSize, false, 4);
        ImageView image2 = binding.image;
        i_2.d(image2, "image");
        // Loads the component's asset source as an article image and passes a drawable resource
        // resolved from the root view's context.
        ByteEscaper.loadImage(image2, getComponent().imageAsset.src, ImageType.ArticleImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.getRoot().getContext(), 2131231719), null, null, null, null, 248);
        ImageView presenterImage = binding.presenterImage;
        i_2.d(presenterImage, "presenterImage");
        ViewStyling.applyCornerRadius(presenterImage, dimensionPixelSize, false, 4);

        // The presenter image is only loaded when the component has a presenter with an image.
        WeatherPresenter weatherPresenter = getComponent().weatherPresenter;
        if (weatherPresenter != null) {
            String str = weatherPresenter.image;
            if (str != null) {
                ImageView imageView = binding.presenterImage;
                i_2.d(imageView, "presenterImage");
                ByteEscaper.loadImage(imageView, str, null, null, null, null, null, null, 254);
            }
        }
    }
}
