/*
 * Static helpers with no shared state: one appends a bold title and its description rows to a
 * LinearLayout, one rebuilds page layouts by swapping component references according to old/new
 * item pairs, one unwraps a Hilt generated component, one checks whether an item's id occurs in
 * the first layout matching a width flag, and one looks up a resource id by reflection. Each
 * method stands alone, so no call order is needed.
 */
package app.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.href.CollectionUtils;
import nl.beltevia.news.models.ComponentType;
import app.imagery.LayoutType;

import viewcompat.DimensionsKt;



import androidx.core.content.res.ResourcesCompat;






import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;



import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;



import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import nl.beltevia.news.R;
import nl.beltevia.news.models.ComponentReference;
import nl.beltevia.news.models.Layout;
import nl.beltevia.news.models.LayoutContent;
import nl.beltevia.news.models.LayoutSection;
import nl.beltevia.news.models.ContentItem2;

/**
 * Static helpers for views, text metrics and page layouts.
 */
public abstract class ViewUtils {
    /**
     * Adds the title view first and then one view per description, so the title always sits
     * directly above its rows in the container.
     */
    public static void addTitledDescriptions(@Nullable String title, @NonNull List<String> descriptions, @NonNull LinearLayout contactDetailContainer, @NonNull Context context) {
        // allMatch is true for an empty list too, so nothing is added then; but with ["", "x"]
        // both rows are added, the empty one included.
        if (descriptions.stream().allMatch(String::isEmpty)) {
            return;
        }

        // The style is passed as the default style resource, so it supplies the text appearance
        // and the typeface set just below overrides the style's font.
        var titleTextView = new TextView(context, null, 0, R.style.Typography_Entity_Medium2);
        titleTextView.setText(title);
        var entityFont = ResourcesCompat.getFont(context, R.font.grtsk_jakarta_700_ext_eb_02);
        titleTextView.setTypeface(entityFont);
        // Only top and bottom padding change (16 and 4 passed through dpToPx); left and right keep
        // whatever the style gave.
        var topPadding = DimensionsKt.dpToPx(16);
        var bottomPadding = DimensionsKt.dpToPx(4);
        titleTextView.setPadding(titleTextView.getPaddingLeft(), topPadding, titleTextView.getPaddingRight(), bottomPadding);
        contactDetailContainer.addView(titleTextView);

        for (var description : descriptions) {
            var descriptionTextView = new TextView(context, null, 0, R.style.Typography_Primary_Medium2);
            descriptionTextView.setText(description);
            topPadding = DimensionsKt.dpToPx(2);
            bottomPadding = DimensionsKt.dpToPx(2);
            descriptionTextView.setPadding(descriptionTextView.getPaddingLeft(), topPadding, descriptionTextView.getPaddingRight(), bottomPadding);
            contactDetailContainer.addView(descriptionTextView);
        }
    }

    @NonNull
    public static List<Layout> remapComponents(@NonNull List<Layout> layouts, @NonNull List<kotlin.Pair<ContentItem2, ContentItem2>> oldComponentsToNewComponents) {
        // With no pairs the caller gets back the very same list instance, not a copy.
        if (oldComponentsToNewComponents.isEmpty()) {
            return layouts;
        }
        // Ids of the first item of each pair, deduplicated in pair order; a null id may be kept,
        // which the prefix filter below skips.
        var componentIdsOfNewDocument = oldComponentsToNewComponents.stream()
                .map(pair -> pair.getFirst().getId())
                .collect(Collectors.toCollection(LinkedHashSet::new));

        return layouts.stream()
                .map(layout -> {
                    var contents = layout.contents.stream().map(content -> {
                        var sections = content.sections.stream().map(section -> {
                            // A section without components is copied with null components rather
                            // than an empty list.
                            if (section.components == null) {
                                return LayoutSection.copyWith(section, null);
                            }
                            var components = section.components.stream()
                                    .map(component -> {
                                        // For an id in the set, the first pair with an equal first
                                        // id decides: a null second drops the reference, otherwise
                                        // one copy is made with the second's id and type, and
                                        // requireNonNull throws if either is null.
                                        if (componentIdsOfNewDocument.contains(component.componentId)) {
                                            // replace the old component with its counterpart from the pairs
                                            return oldComponentsToNewComponents.stream()
                                                    .filter(pair -> Objects.equals(pair.getFirst().getId(), component.componentId))
                                                    .findFirst()
                                                    .map(pair -> {
                                                        if (pair.getSecond() == null) {
                                                            // the component was removed in the new document
                                                            return Collections.<ComponentReference>emptyList();
                                                        } else {
                                                            // copy the old reference with the id and type of the new component
                                                            return List.of(ComponentReference.withComponentId(component,
                                                                    Objects.requireNonNull(pair.getSecond().getId()),
                                                                    Objects.requireNonNull(pair.getSecond().getType())));
                                                        }
                                                    })
                                                    // no matching pair, keep the old component
                                                    .orElse(List.of(component));
                                        } else {
                                            // The component id is not among the known ids.
                                            // A personalised block is expanded to all known ids that start with its id.
                                            var isPersonalisedBlock = component.type == ComponentType.personalisedMinusBlockMinusSeries;

                                            // A personalised block whose own id is unknown is
                                            // expanded: with block id "trend" and known ids
                                            // "trend-1" and "trend-2", it becomes two references
                                            // carrying the new ids and types, in set order, and it
                                            // disappears if no known id has that prefix.
                                            if (isPersonalisedBlock) {
                                                return componentIdsOfNewDocument.stream().filter(componentId -> componentId != null && componentId.startsWith(component.componentId))
                                                        .reduce(new ArrayList<ComponentReference>(), (list, newTrend) -> {
                                                            // a known id that belongs to the personalised block
                                                            var trendPair = oldComponentsToNewComponents.stream()
                                                                    .filter(pair -> Objects.equals(pair.getFirst().getId(), newTrend))
                                                                    .findFirst();
                                                            // Returning null from Optional.map yields an empty
                                                            // Optional, so ifPresent skips pairs whose second
                                                            // item is null.
                                                            trendPair.map(oldNewComponents -> {
                                                                        if (oldNewComponents.getSecond() == null) {
                                                                            return null;
                                                                        }
                                                                        return ComponentReference.withComponentId(component,
                                                                                Objects.requireNonNull(oldNewComponents.getSecond().getId()),
                                                                                Objects.requireNonNull(oldNewComponents.getSecond().getType()));
                                                                    })
                                                                    .ifPresent(list::add);
                                                            // The accumulator adds to and returns the single
                                                            // identity list, so on this sequential stream every
                                                            // match ends up in one list.
                                                            return list;
                                                        }, (list1, list2) -> list1);
                                            } else {
                                                // not found, so just forward it
                                                return List.of(component);
                                            }
                                        }
                                    })
                                    .reduce(new ArrayList<ComponentReference>(), (list, items) -> {
                                        // Flattens the per-component lists (zero, one or many
                                        // references each) into one list, keeping the section's
                                        // original order.
                                        list.addAll(items);
                                        return list;
                                    }, (list1, list2) -> list1);
                            return LayoutSection.copyWith(section, components);
                        }).collect(Collectors.toList());
                        return LayoutContent.copyWith(content, sections);
                    }).collect(Collectors.toList());
                    // A fresh Layout keeps the old type but holds the rebuilt contents; the input
                    // layouts are not changed.
                    return new Layout(layout.type, contents);
                })
                .collect(Collectors.toList());
    }

    /**
     * Recurses through managers until it reaches a GeneratedComponent; a result that is not of the
     * expected class makes cast throw ClassCastException, and anything else throws
     * IllegalStateException.
     */
    @NonNull
    public static <T> T unwrapComponent(@NonNull Object componentHolderOrComponent, @NonNull Class<T> expectedClass) {
        if (componentHolderOrComponent instanceof GeneratedComponent) {
            return expectedClass.cast(componentHolderOrComponent);
        }
        if (componentHolderOrComponent instanceof GeneratedComponentManager) {
            return unwrapComponent(((GeneratedComponentManager<?>) componentHolderOrComponent).generatedComponent(), expectedClass);
        }
        throw new IllegalStateException("Given component holder " + componentHolderOrComponent.getClass() + " does not implement " + GeneratedComponent.class + " or " + GeneratedComponentManager.class);
    }

    /**
     * A null layout list counts as containing the item. Otherwise only the first layout of type
     * wide (flag true) or small is checked, and in it only the first twocolumn or singlecolumn
     * content; its sections' components, with null lists read as empty, are joined, e.g. [A,B] and
     * [C] give [A,B,C], and the item's id is compared with each. A missing layout, content or
     * sections list gives false, while a content with an empty sections list makes the reduce
     * empty and throws UnsupportedOperationException.
     */
    public static boolean containsComponent(boolean wideLayout, List<Layout> layouts, @NonNull ContentItem2 componentInQuestion) {
        if (layouts == null) {
            return true;
        }
        return layouts.stream()
                .filter(layout -> wideLayout ? layout.type == LayoutType.wide : layout.type == LayoutType.small)
                .findFirst()
                .map(layout -> (layout.contents != null) ? layout.contents.stream()
                        .filter(content -> wideLayout ? content.type == LayoutContent.Type.twocolumn : content.type == LayoutContent.Type.singlecolumn)
                        .findFirst()
                        .map(content -> (content.sections != null) ? content.sections.stream()
                                .map(section -> section.components != null ? section.components : Collections.<ComponentReference>emptyList())
                                .reduce((componentReferences, componentReferences2) -> CollectionUtils.plus(
                                        componentReferences,
                                        componentReferences2
                                ))
                                .orElseThrow(() -> new UnsupportedOperationException("Empty collection can't be reduced."))
                                : Collections.<ComponentReference>emptyList())
                        .orElse(Collections.emptyList())
                        : Collections.<ComponentReference>emptyList())
                .orElse(Collections.emptyList())
                .stream().anyMatch(component -> Objects.equals(component.componentId, componentInQuestion.getId()));
    }

    /**
     * Calls findResourceByName on the Google Cast framework's ResourceProvider by reflection,
     * passing null as the receiver, so it expects a static method; a null result or any of the
     * four caught reflection errors gives 0.
     */
    public static int findResourceId(String resourceName) {
        try {
            var aClass = Class.forName("com.google.android.gms.cast.framework.media.internal.ResourceProvider");
            var method = aClass.getMethod("findResourceByName", String.class);
            var result = (Integer) method.invoke(null, resourceName);
            return result != null ? result : 0;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException ignored) {
            return 0;
        }
    }
}
