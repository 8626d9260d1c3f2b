/*
 * Draws round author avatars, each showing the author's image when the asset has a source and the
 * upper-cased first letter of the name otherwise. Each avatar after the first overlaps the
 * previous one by a fifth of the avatar size and sits below it in z order. Tapping an avatar
 * passes its author to the listener given to showAuthors. Each showAuthors call replaces all
 * earlier avatars, and the layout editor shows four sample authors.
 */
package nl.beltevia.news.views;

import app.compat.ColorCompat;

import viewutils.ViewStyling;

import app.href.CollectionUtils2;

import imageloading.ByteEscaper;

import imaging.ImageType;

import app.preview.PreviewClickListener;

import app.widgets.AvatarLoadCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.models.ArticleAuthor;
import nl.beltevia.news.models.ImageAsset;


import app.fillform.PlayerClickListener;

public final class AuthorAvatarsView extends LinearLayout {
    public static final int DEFAULT_OFFSET;
    public final int avatarSize;

    public AuthorAvatarsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // This size serves as avatar width and height, corner-radius base and overlap basis; the
        // view height is fixed to it below.
        this.avatarSize = this.getResources().getDimensionPixelOffset(2131165274);
        this.setOrientation(0);
        this.setLayoutParams(new ViewGroup.LayoutParams(-2, this.avatarSize));
        if (this.isInEditMode()) {
            this.showAuthors(CollectionUtils2.asList(new ArticleAuthor[]{new ArticleAuthor("A", "alex", "Alex"), new ArticleAuthor("B", "bob", "Bob"), new ArticleAuthor("C", "chris", "Chris"), new ArticleAuthor("D", "daniel", "Daniel")}), new PreviewClickListener(1));
        }

    }

    public final void addInitialLetter(ArticleAuthor author, FrameLayout layout) {
        TextView initialLetter = new TextView(this.getContext(), null, 0, 2132083397);
        initialLetter.setTextColor(ColorCompat.getColor(this.getContext(), 2131099790));
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the initial independent of the device locale, so a name starting with
        // "i" always shows "I"; an empty name throws just below.
        String upperName = author.name.toUpperCase(locale);
        if (upperName.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        initialLetter.setText(String.valueOf(upperName.charAt(0)));
        // A radius of half the avatar size rounds the letter's background into a circle.
        ViewStyling.applyCornerRadius(initialLetter, this.avatarSize / 2.0F, false, 4);
        layout.addView(initialLetter, new LinearLayout.LayoutParams(-1, -1));
    }

    public final void showAuthors(List authors, Function1 listener) {
        // Clearing first makes each call replace the previous avatars instead of appending to
        // them.
        this.removeAllViews();
        int index = 0;

        for (Object item : authors) {
            int nextIndex = index + 1;
            String imageUrl = null;
            ArticleAuthor author = (ArticleAuthor) item;
            FrameLayout avatar = new FrameLayout(this.getContext());
            avatar.setBackgroundResource(2131230886);
            int padding = this.getResources().getDimensionPixelOffset(2131165275);
            avatar.setPadding(padding, padding, padding, padding);
            ImageAsset imageAsset = author.imageAsset;
            if (imageAsset != null) {
                imageUrl = imageAsset.src;
            }

            int size = this.avatarSize;
            // The initial is used when there is no image asset or its src is null.
            if (imageUrl == null) {
                this.addInitialLetter(author, avatar);
            } else {
                ImageView imageView = new ImageView(this.getContext());
                ViewStyling.applyCornerRadius(imageView, size / 2.0F, false, 4);
                avatar.addView(imageView, new LinearLayout.LayoutParams(-1, -1));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageAsset authorImage = author.imageAsset;
                // This holds, since imageUrl was non-null only if imageAsset was.
                Objects.requireNonNull(authorImage);
                ImageType imageType = ImageType.ArticleAuthorAvatar;
                AvatarLoadCallback loadCallback = new AvatarLoadCallback(avatar, imageView, this, author);
                ByteEscaper.loadImage(imageView, authorImage.src, imageType, null, null, loadCallback, null, null, 236);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            if (index > 0) {
                // The overlap is a fifth of the size, truncated; e.g. a size of 40 px gives a -8
                // px margin, and the first avatar keeps no margin.
                layoutParams.leftMargin = (int) (size * -0.2);
            }

            // Index 0 gets z 0, index 1 gets -1 and so on, so each avatar draws over the next one
            // it overlaps.
            avatar.setTranslationZ(-(float) index);
            avatar.setOnClickListener(new PlayerClickListener(23, listener, author));
            this.addView(avatar, layoutParams);
            index = nextIndex;
        }

    }

    static {
        DEFAULT_OFFSET = 0;
    }
}
