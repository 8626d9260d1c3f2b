/*
 * The table's HTML is loaded with no base URL and no history URL, so relative links in it have
 * nothing to resolve against.
 */
package nl.beltevia.news.views.epoxy.models;

import nl.beltevia.news.databinding.ListComponentTableBinding;
import nl.beltevia.news.models.Table;

/**
 * List item of a table component: its content is the table's HTML, shown in a web view (the title,
 * if any, is a header model of its own before it).
 */
public abstract class TableModel extends BaseModel<ListComponentTableBinding> {

    public Table component;

    @Override
    public void bind(ListComponentTableBinding binding) {
        // The content is given as text/html in utf-8.
        binding.table.loadDataWithBaseURL(null, component.content, "text/html", "utf-8", null);
    }
}
