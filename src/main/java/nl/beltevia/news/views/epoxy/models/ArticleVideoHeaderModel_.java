/*
 * Completes ArticleVideoHeaderModel as an Epoxy model with fluent setters for the article video
 * header, page language, ids, layout and visibility. Each field setter calls onMutation before
 * writing. addTo registers the model for debug validation, so the pre-bind and post-bind hooks can
 * report a model that was altered after it was added or while it was being bound. Equality and
 * hashing cover the base state plus both fields, and the controller uses them to tell models
 * apart.
 */
package nl.beltevia.news.views.epoxy.models;

import app.viewcompat.PageLanguage;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.ArticleVideoHeader;

public class ArticleVideoHeaderModel_ extends ArticleVideoHeaderModel implements GeneratedModel<ViewBindingHolder>, ArticleVideoHeaderModelBuilder {

    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;




    /**
     * Adds the model through the base class first, then registers it for debug validation. Its
     * state at this point can later be compared in handlePreBind and handlePostBind.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

    }


    /**
     * Layout resource used when layout() has not set another one.
     */
    @Override
    public int getDefaultLayout() {
        return 2131624090;
    }

    @Override
    public ArticleVideoHeaderModel_ onBind(OnModelBoundListener boundListener) {
        onMutation();
        return this;
    }


    @Override
    public ArticleVideoHeaderModel_ onUnbind(OnModelUnboundListener unboundListener) {
        onMutation();
        return this;
    }


    @Override
    public ArticleVideoHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener visibilityStateChangedListener) {
        onMutation();
        return this;
    }


    @Override
    public ArticleVideoHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener visibilityChangedListener) {
        onMutation();
        return this;
    }


    @Override
    public ArticleVideoHeaderModel_ articleVideoHeader(ArticleVideoHeader articleVideoHeader) {
        // onMutation runs before the field is written, so Epoxy can refuse the change if the model
        // is already added to a controller.
        onMutation();
        this.articleVideoHeader = articleVideoHeader;
        return this;
    }

    public ArticleVideoHeader articleVideoHeader() {
        return articleVideoHeader;
    }

    /**
     * Reads through the base class accessor, because the language is held there rather than in
     * this class.
     */
    public PageLanguage pageLanguage() {
        return getPageLanguage();
    }



    @Override
    public ArticleVideoHeaderModel_ pageLanguage(PageLanguage pageLanguage) {
        onMutation();
        setPageLanguage(pageLanguage);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder  holder) {
        super.unbind(holder);
    }

    @Override
    public ArticleVideoHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ArticleVideoHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ArticleVideoHeaderModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears both fields before the base reset, so a reused model keeps neither the header nor the
     * language. The returned model allows further setters to be chained.
     */
    @Override
    public ArticleVideoHeaderModel_ reset() {
        this.articleVideoHeader = null;
        setPageLanguage(null);
        super.reset();
        return this;
    }

    // The id setters, typed as the builder interface promises.
    @Override
    public ArticleVideoHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ArticleVideoHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ArticleVideoHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ArticleVideoHeaderModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ArticleVideoHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ArticleVideoHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ArticleVideoHeaderModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ViewBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Runs after binding. A state difference here means the bind code itself changed the model.
     */
    @Override
    public void handlePostBind(final ViewBindingHolder  object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding and catches changes made between addTo and the bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder  holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleVideoHeaderModel_)) return false;
        // The base equality is checked before the fields, so models with different base state
        // differ even when the header and language match.
        if (!super.equals(o)) return false;
        ArticleVideoHeaderModel_ that = (ArticleVideoHeaderModel_) o;
        // Null-safe comparison: two null headers count as equal, while one null and one set header
        // do not.
        if (articleVideoHeader!= null ? !articleVideoHeader.equals(that.articleVideoHeader) : that.articleVideoHeader!= null) {
            return false;
        }
        if (getPageLanguage()!= null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage()!= null) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with a base hash of 1 and both fields null, this gives 28629151, and the next
        // step gives 31 * 28629151 = 887503681.
        result = 28629151 * result + (articleVideoHeader!= null ? articleVideoHeader.hashCode() : 0);
        // The page language is hashed through its code, while equals compares the whole
        // object.
        result = 31 * result + (getPageLanguage()!= null ? getPageLanguage().code.hashCode() : 0);
        return result;
    }
    @Override
    public ArticleVideoHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
    /**
     * Prints both fields and then appends the base model's own string.
     */
    @Override
    public String toString() {
        return "ArticleVideoHeaderModel_{"+
                "articleVideoHeader=" + articleVideoHeader +
                ", pageLanguage=" + getPageLanguage() +
                "}" + super.toString();
    }

}
