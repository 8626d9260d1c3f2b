/*
 * Shows a swipeable set of zoomable photos with a caption, vote row and share button, entered
 * through a shared element transition. onCreate reads the photo list, start position and optional
 * clip rectangle from the intent. It fills the pager, binds the caption of the start photo and
 * loads that photo into a separate image view while the entry transition waits. On exit,
 * onBackPressed and finishAfterTransition copy the current page's drawable, zoom matrix and
 * translation onto that image view and hide the pager, so the exit shows one still image. For
 * multi-page viewers a page-derived index is sent back as the result. The static sharedDrawable
 * carries the current page's drawable between those steps and beyond this instance.
 */
package nl.beltevia.news.photo_viewer;

import androidx.core.app.ActivityCompat;
import androidx.core.content.IntentCompat;
import androidx.core.content.res.ResourcesCompat;

import app.analytics.BaseActivity;

import app.content2.FavoritePhotoRepository;

import app.home.ActivityInjector;

import app.sidesheet.SideSheetHelper;

import app.zoom.ClipBoundsSharedElementCallback;
import app.zoom.MainViewModel;
import app.zoom.PhotoActionListener;
import app.zoom.PhotoClickListener;
import app.zoom.PhotoInsetsListener;
import app.zoom.PhotoItem;
import app.zoom.PhotoPageChangeListener;
import app.zoom.PhotoPagerAdapter;
import app.webpage.ViewModelProducer;
import app.zoom.PostponedTransitionListener;
import app.zoom.SharedElementTransitionListener;
import app.zoom.ZoomPanController;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.transition.Transition;
import android.util.Property;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;

import imaging.ImageType;

import imageloading.ByteEscaper;

public final class PhotoViewerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder injectionHelper;
    public boolean dismissing;
    /**
     * Kept alongside the pager so the exit code can reach its per-page zoom controllers by
     * position.
     */
    public PhotoPagerAdapter pagerAdapter;
    public final ViewModelLazy viewModel;
    public final Handler handler;
    /**
     * Static, so one value is shared by every instance in the process and outlives this activity.
     * onBackPressed sets it for multi-page viewers, and finishAfterTransition nulls it unless a
     * carousel result is sent.
     */
    public static Drawable sharedDrawable;
    public boolean closing;
    public boolean transitionStarted;
    public boolean injected = false;

    public PhotoViewerActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 5));
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Flashes an arrow. Any running view Animation is cancelled and alpha, translation and
     * rotation are reset. The arrow then fades in to 0.6 over 80 ms and fades out over 200 ms
     * while sliding half its width, about 280 ms in all.
     */
    public static void animateChevron(ImageView imageView, boolean isReversed) {
        Animation animation = imageView.getAnimation();
        if (animation != null) {
            animation.cancel();
        }

        int width = imageView.getWidth();
        imageView.setAlpha(0.0F);
        imageView.setTranslationX(0.0F);
        float rotation;
        // Reversed turns the arrow 180 degrees to point the other way; the slide direction below
        // flips with it.
        if (isReversed) {
            rotation = 180.0F;
        } else {
            rotation = 0.0F;
        }

        imageView.setRotation(rotation);
        Property alphaProperty = View.ALPHA;
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(imageView, alphaProperty, new float[]{0.6F}).setDuration(80L);
        Intrinsics.checkNotNullExpressionValue(fadeIn, "setDuration(...)");
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(imageView, alphaProperty, new float[]{0.0F}).setDuration(200L);
        Intrinsics.checkNotNullExpressionValue(fadeOut, "setDuration(...)");
        Property translationX = View.TRANSLATION_X;
        float endX;
        if (isReversed) {
            // Integer division happens before the float conversion: width 49 gives 24 or -24, not
            // 24.5.
            endX = (-width) / 2;
        } else {
            endX = width / 2;
        }
        ObjectAnimator translationSlide = ObjectAnimator.ofFloat(imageView, translationX, new float[]{0.0F, endX}).setDuration(170L);
        Intrinsics.checkNotNullExpressionValue(translationSlide, "setDuration(...)");
        AnimatorSet animatorSet = new AnimatorSet();
        // playSequentially makes fadeOut start after fadeIn, and playTogether then ties the slide
        // to fadeOut's start, so the slide begins only once the arrow has reached 0.6.
        animatorSet.playSequentially(new Animator[]{fadeIn, fadeOut});
        animatorSet.playTogether(new Animator[]{fadeOut, translationSlide});
        animatorSet.start();
    }

    /**
     * Same flash as animateChevron, except that the fade-out lasts 300 ms and runs together with a
     * sideways shake and a rotation wobble instead of a slide.
     */
    public static void animateShake(ImageView imageView, boolean isReversed) {
        float rotationStart;
        if (isReversed) {
            rotationStart = 180.0F;
        } else {
            rotationStart = 0.0F;
        }

        Animation animation = imageView.getAnimation();
        if (animation != null) {
            animation.cancel();
        }

        imageView.setAlpha(0.0F);
        imageView.setRotation(rotationStart);
        imageView.setTranslationX(0.0F);
        int width = imageView.getWidth();
        Property alphaProperty = View.ALPHA;
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(imageView, alphaProperty, new float[]{0.6F}).setDuration(80L);
        Intrinsics.checkNotNullExpressionValue(fadeIn, "setDuration(...)");
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(imageView, alphaProperty, new float[]{0.0F}).setDuration(300L);
        Intrinsics.checkNotNullExpressionValue(fadeOut, "setDuration(...)");
        Property translationX = View.TRANSLATION_X;
        // Shakes between -10% and +10% of the width; for a 40 px view that is -4 to 4 px. Repeat
        // mode 2 is REVERSE, and three repeats give four 100 ms passes, 400 ms in all.
        ObjectAnimator translationShake = ObjectAnimator.ofFloat(imageView, translationX, new float[]{-width * 0.1F, width * 0.1F});
        translationShake.setRepeatCount(3);
        translationShake.setDuration(100L);
        translationShake.setRepeatMode(2);
        Property rotationProperty = View.ROTATION;
        float wobble = 8;
        // Wobbles 8 degrees either side of the start rotation, so a reversed arrow swings between
        // 172 and 188. Two reversing repeats give three 150 ms passes, 450 ms in all.
        ObjectAnimator rotationWobble = ObjectAnimator.ofFloat(imageView, rotationProperty, new float[]{rotationStart - wobble, rotationStart + wobble});
        rotationWobble.setRepeatCount(2);
        rotationWobble.setDuration(150L);
        rotationWobble.setRepeatMode(2);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(new Animator[]{fadeIn, fadeOut});
        animatorSet.playTogether(new Animator[]{fadeOut, translationShake, rotationWobble});
        animatorSet.start();
    }

    /**
     * Created once under componentLock with a second null check, so concurrent first calls still
     * share one manager.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    /**
     * Fills the caption overlay, share button and vote row for one photo. The title, subtitle and
     * summary views are each GONE (8) when their text is null or empty, and VISIBLE (0) otherwise.
     */
    public final void bindDescription(PhotoItem photoItem) {
        View overlayTitle = ((ActivityPhotoViewerBinding) getBinding()).descriptionTitle;
        Intrinsics.checkNotNullExpressionValue(overlayTitle, "descriptionTitle");
        String title = photoItem.getTitle();
        int goneFlag = title == null || title.length() == 0 ? 1 : 0;
        overlayTitle.setVisibility(goneFlag == 0 ? 0 : 8);
        View overlaySubtitle = ((ActivityPhotoViewerBinding) getBinding()).descriptionSubTitle;
        Intrinsics.checkNotNullExpressionValue(overlaySubtitle, "descriptionSubTitle");
        String subtitle = photoItem.getSubtitle();
        overlaySubtitle.setVisibility(subtitle == null || subtitle.length() == 0 ? 8 : 0);
        View overlaySummary = ((ActivityPhotoViewerBinding) getBinding()).descriptionSummary;
        Intrinsics.checkNotNullExpressionValue(overlaySummary, "descriptionSummary");
        String summary = photoItem.getSummary();
        overlaySummary.setVisibility(summary == null || summary.length() == 0 ? 8 : 0);
        ((ActivityPhotoViewerBinding) getBinding()).descriptionTitle.setText(title);
        String subtitleWithCopyright = subtitle;
        String copyright = photoItem.getCopyright();
        if (copyright != null) {
            subtitleWithCopyright = subtitle + "\n\u00a9 " + copyright;
        }
        ((ActivityPhotoViewerBinding) getBinding()).descriptionSubTitle.setText(subtitleWithCopyright);
        ((ActivityPhotoViewerBinding) getBinding()).descriptionSummary.setText(summary);

        View showSource = ((ActivityPhotoViewerBinding) getBinding()).share;
        Intrinsics.checkNotNullExpressionValue(showSource, "share");
        // The share button shows only when the item has a share URL, but its click listener is set
        // at the end in every case.
        showSource.setVisibility(photoItem.getShareUrl() != null ? 0 : 8);

        String voteIdentifier = photoItem.getVoteId();
        boolean isFavorited = false;
        // Favorite state is looked up by vote id in the view model's photo repository; without a
        // vote id the photo counts as not favorited.
        if (voteIdentifier != null) {
            FavoritePhotoRepository favoritePhotos = ((MainViewModel) viewModel.getValue()).photoRepository;
            isFavorited = favoritePhotos.contains(voteIdentifier);
        }

        int favoritedIcon = 2131231208;
        int unfavoritedIcon = 2131231207;

        Integer voteCount = photoItem.getVoteCount();
        int actionIcon;
        // There are three vote layouts. A voted item with both a vote id and a vote URL shows the
        // icon, the count if present and a click handler. Otherwise a count alone shows the icon
        // and count without setting a handler. With neither, the row is hidden.
        if (photoItem.getVoted() && voteIdentifier != null && photoItem.getVoteUrl() != null) {
            View voteContainer = ((ActivityPhotoViewerBinding) getBinding()).voteContainer;
            Intrinsics.checkNotNullExpressionValue(voteContainer, "voteContainer");
            voteContainer.setVisibility(0);
            ImageView voteIcon = ((ActivityPhotoViewerBinding) getBinding()).voteIcon;
            if (isFavorited) {
                actionIcon = favoritedIcon;
            } else {
                actionIcon = unfavoritedIcon;
            }
            voteIcon.setImageResource(actionIcon);

            if (voteCount != null) {
                ((ActivityPhotoViewerBinding) getBinding()).voteCount.setText(voteCount.toString());
            }
            ((ActivityPhotoViewerBinding) getBinding()).voteIcon.setOnClickListener(new PhotoActionListener(this, photoItem, 0));
        } else if (voteCount != null) {
            View voteContainer = ((ActivityPhotoViewerBinding) getBinding()).voteContainer;
            Intrinsics.checkNotNullExpressionValue(voteContainer, "voteContainer");
            voteContainer.setVisibility(0);

            ImageView voteIcon = ((ActivityPhotoViewerBinding) getBinding()).voteIcon;
            if (isFavorited) {
                actionIcon = favoritedIcon;
            } else {
                actionIcon = unfavoritedIcon;
            }
            voteIcon.setImageResource(actionIcon);
            ((ActivityPhotoViewerBinding) getBinding()).voteCount.setText(voteCount.toString());
        } else {
            View voteContainer = ((ActivityPhotoViewerBinding) getBinding()).voteContainer;
            Intrinsics.checkNotNullExpressionValue(voteContainer, "voteContainer");
            voteContainer.setVisibility(8);
        }

        ((ActivityPhotoViewerBinding) getBinding()).share.setOnClickListener(new PhotoActionListener(this, photoItem, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory, falling back to the superclass factory for view models that
        // Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void finishAfterTransition() {
        PagerAdapter pagerContainerAdapter = ((ActivityPhotoViewerBinding) getBinding()).viewpager.getAdapter();
        // A missing adapter counts as one page, so it takes the single-page path.
        int pageCount = pagerContainerAdapter != null ? pagerContainerAdapter.getCount() : 1;
        int singlePage;
        if (pageCount == 1) {
            singlePage = 1;
        } else {
            singlePage = 0;
        }

        // The pager position is both the key into the controller cache and the input for the
        // carousel result below.
        int currentPage = ((ActivityPhotoViewerBinding) getBinding()).viewpager.getCurrentItem();
        // Uses the cached zoom controller of the current page, when one exists, so the still image
        // matches what is on screen.
        PhotoPagerAdapter currentAdapter = pagerAdapter;
        if (currentAdapter != null) {
            HashMap<Integer, ZoomPanController> controllerCache = currentAdapter.zoomControllers;
            if (controllerCache != null) {
                ZoomPanController zoomController = (ZoomPanController) controllerCache.get(currentPage);
                if (zoomController != null) {
                    // Copy the zoom state of the current page onto the shared element image
                    ImageView toolbarControls = ((ActivityPhotoViewerBinding) getBinding()).image;
                    Intrinsics.checkNotNullExpressionValue(toolbarControls, "image");
                    toolbarControls.setImageMatrix(zoomController.imageMatrix);

                    ImageView zoomedImage = (ImageView) zoomController.imageViewRef.get();
                    // Each translation stays 0 when the controller's image view reference returns
                    // null.
                    float posX = 0.0F;
                    float posY = zoomedImage != null ? zoomedImage.getTranslationY() : 0.0F;
                    toolbarControls.setTranslationY(posY);
                    zoomedImage = (ImageView) zoomController.imageViewRef.get();
                    if (zoomedImage != null) {
                        posX = zoomedImage.getTranslationX();
                    }

                    toolbarControls.setTranslationX(posX);
                }
            }
        }

        ((ActivityPhotoViewerBinding) getBinding()).image.setImageDrawable(SideSheetHelper.copyDrawable());
        View posXImageView = ((ActivityPhotoViewerBinding) getBinding()).image;
        Intrinsics.checkNotNullExpressionValue(posXImageView, "image");
        // The still image is shown and the pager hidden, so the exit shows that one image in place
        // of the pager.
        posXImageView.setVisibility(View.VISIBLE);

        View viewPager = ((ActivityPhotoViewerBinding) getBinding()).viewpager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewpager");
        viewPager.setVisibility(View.GONE);

        if (singlePage == 0) {
            // For multi-page viewers with a non-empty image_indices list, the result carries the
            // value a9.i_2.a0 gives for the current page and that list, with RESULT_OK (-1), and
            // sharedDrawable is left as set.
            ArrayList<Integer> argumentIntArray = getIntent().getIntegerArrayListExtra("image_indices");
            if (argumentIntArray != null && !argumentIntArray.isEmpty()) {
                Intent payload = new Intent();
                payload.putExtra("result_carousel_index", (Serializable) a9.i_2.a0(currentPage, argumentIntArray));
                setResult(-1, payload);
            } else {
                // Without a result, and for single-page viewers, sharedDrawable is cleared so the
                // static field no longer holds a drawable.
                sharedDrawable = null;
            }
        } else {
            sharedDrawable = null;
        }

        super.finishAfterTransition();
    }

    @Override
    public final void onBackPressed() {
        PagerAdapter pagerContainerAdapter = ((ActivityPhotoViewerBinding) getBinding()).viewpager.getAdapter();
        int pageCount = pagerContainerAdapter != null ? pagerContainerAdapter.getCount() : 1;
        int singlePage;
        // Same single-page test as finishAfterTransition: a missing adapter counts as one page,
        // and single-page viewers leave sharedDrawable untouched here.
        if (pageCount == 1) {
            singlePage = 1;
        } else {
            singlePage = 0;
        }

        if (singlePage == 0) {
            // Keep the drawable of the current page for the return transition
            int currentPage = ((ActivityPhotoViewerBinding) getBinding()).viewpager.getCurrentItem();
            // Stays null when the adapter, controller cache, controller or image view is missing,
            // which clears sharedDrawable.
            Drawable pageDrawable = null;
            PhotoPagerAdapter currentAdapter = pagerAdapter;
            if (currentAdapter != null) {
                HashMap<Integer, ZoomPanController> controllerCache = currentAdapter.zoomControllers;
                if (controllerCache != null) {
                    ZoomPanController zoomController = (ZoomPanController) controllerCache.get(currentPage);
                    if (zoomController != null) {
                        ImageView zoomView = (ImageView) zoomController.imageViewRef.get();
                        if (zoomView != null) {
                            pageDrawable = zoomView.getDrawable();
                        }
                    }
                }
            }

            sharedDrawable = pageDrawable;
        }

        // sharedDrawable is set before the superclass back handling, so it is already in place if
        // that ends in finishAfterTransition, which keeps it only when it sends a carousel result.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateBase(savedInstanceState);

        Intent intent = getIntent();
        ImageType initialImageType = null;
        if (intent != null) {
            String imageType = intent.getStringExtra("initial_image_format");
            if (imageType != null) {
                // initial_image_format is optional; when present it is converted with
                // ImageType.valueOf and passed to the image loader.
                initialImageType = ImageType.valueOf(imageType);
            }
        }

        // The start position defaults to 0 and must lie inside the list, because
        // list.get(currentItem) below throws otherwise.
        int currentItem = getIntent().getIntExtra("position_in_list", 0);

        ArrayList<Parcelable> parcelableList = getIntent().getParcelableArrayListExtra("image_data_list");
        // image_data_list is required; checkNotNull throws when the extra is missing.
        Intrinsics.checkNotNull(parcelableList);

        List list = a9.i_2.s0(parcelableList);

        pagerAdapter = new PhotoPagerAdapter(this, this, list);
        ((ActivityPhotoViewerBinding) getBinding()).viewpager.setAdapter(pagerAdapter);
        // A single photo hides the page indicator. With more than one, the indicator follows the
        // pager, and the left and right tap areas below are enabled only in that case.
        if (list.size() == 1) {
            View pageIndicator = ((ActivityPhotoViewerBinding) getBinding()).indicator;
            Intrinsics.checkNotNullExpressionValue(pageIndicator, "indicator");
            pageIndicator.setVisibility(View.GONE);
        } else {
            ((ActivityPhotoViewerBinding) getBinding()).indicator.setViewPager(((ActivityPhotoViewerBinding) getBinding()).viewpager);
        }

        ((ActivityPhotoViewerBinding) getBinding()).viewpager.setCurrentItem(currentItem);

        // The entry transition is held back before the start photo begins loading; the listener
        // passed to loadImage is given this activity.
        this.postponeEnterTransition();

        // Only the start photo's caption is bound here; other positions are not bound in onCreate.
        PhotoItem firstItem = (PhotoItem) list.get(currentItem);
        bindDescription(firstItem);

        String imageUrl = ((PhotoItem) list.get(currentItem)).getImageUrl();
        ImageView imageView = ((ActivityPhotoViewerBinding) getBinding()).image;
        Intrinsics.checkNotNullExpressionValue(imageView, "image");
        ByteEscaper.loadImage(imageView, imageUrl, initialImageType, null, null, new PostponedTransitionListener(this), null, null, 204);

        Intent rectIntent = getIntent();
        Rect clipBounds = null;
        // From SDK 34 the typed getter is used; older versions read the untyped extra and keep it
        // only if it is a Rect.
        if (Build.VERSION.SDK_INT >= 34) {
            clipBounds = IntentCompat.getParcelableExtra(rectIntent, "clip_rect", Rect.class);
        } else {
            Object clipBoundsObj = rectIntent.getParcelableExtra("clip_rect");
            if (Rect.class.isInstance(clipBoundsObj)) {
                clipBounds = (Rect) clipBoundsObj;
            }
        }

        // Only a supplied clip rectangle installs the clip-bounds shared element callback for the
        // entry.
        if (clipBounds != null) {
            ClipBoundsSharedElementCallback clipSharedCallback = new ClipBoundsSharedElementCallback(this, clipBounds);
            ActivityCompat.setEnterSharedElementCallback(this, clipSharedCallback);
        }

        String voteUrl = ((PhotoItem) list.get(currentItem)).getVoteUrl();
        Typeface titleFont;
        // The same font resource goes to the subtitle when the start photo has a vote URL, and to
        // the title otherwise; it is chosen once here, not per page.
        if (voteUrl != null) {
            titleFont = ResourcesCompat.getFont(this, 2131296280);
            ((ActivityPhotoViewerBinding) getBinding()).descriptionSubTitle.setTypeface(titleFont);
        } else {
            titleFont = ResourcesCompat.getFont(this, 2131296280);
            ((ActivityPhotoViewerBinding) getBinding()).descriptionTitle.setTypeface(titleFont);
        }

        ((ActivityPhotoViewerBinding) getBinding()).viewpager.addOnPageChangeListener(new PhotoPageChangeListener(this, list));

        ((ActivityPhotoViewerBinding) getBinding()).close.setOnClickListener(new PhotoClickListener(this, 0));
        ((ActivityPhotoViewerBinding) getBinding()).leftClickArea.setOnClickListener(new PhotoClickListener(this, 1));
        ((ActivityPhotoViewerBinding) getBinding()).rightClickArea.setOnClickListener(new PhotoClickListener(this, 2));
        ((ActivityPhotoViewerBinding) getBinding()).rightClickArea.setEnabled(list.size() > 1);
        ((ActivityPhotoViewerBinding) getBinding()).leftClickArea.setEnabled(list.size() > 1);
        ((ActivityPhotoViewerBinding) getBinding()).container.setOnApplyWindowInsetsListener(new PhotoInsetsListener(this));
        // The listener gets a reference to itself so it can remove itself later
        Ref.ObjectRef<Transition.TransitionListener> listenerWrapper = new Ref.ObjectRef<>();
        listenerWrapper.element = new SharedElementTransitionListener(this, listenerWrapper);
        getWindow().getSharedElementEnterTransition().addListener((Transition.TransitionListener)
                listenerWrapper.element);
    }

    @Override
    public final void onDestroy() {
        // Mirrors onCreateBase: Hilt's saved-state holders are cleared only when the application
        // is its generated component manager.
        super.onDestroy();
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().clearSavedStateHandleHolders();
        }

    }

    public final boolean isRotationAllowed() {
        return false;
    }

    @Override
    public final FrameLayout getContentContainer() {
        return null;
    }

    @Override
    public final ViewBinding createBinding() {
        ActivityPhotoViewerBinding binding = ActivityPhotoViewerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
