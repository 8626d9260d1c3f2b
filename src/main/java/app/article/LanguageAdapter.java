/*
 * A RecyclerView adapter for the translation language list. Each row shows a flag, with a fallback
 * image when none is found, the language label, and a checkmark on the selected entry. The holders
 * it creates receive the view model and the selection dispatcher, so a row click can reach them.
 */
package app.article;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import api.CallbackDispatcher;
import listeners.ActionClickListener;

import java.util.ArrayList;

import nl.beltevia.news.databinding.ListItemTranslateLanguageBinding;
import nl.beltevia.news.models.AlternateLanguages;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final ArrayList languages;
    public final ArticleViewModel viewModel;
    public final AlternateLanguages selectedLanguage;
    public final CallbackDispatcher onLanguageSelected;

    public LanguageAdapter(ArrayList languages, ArticleViewModel viewModel, AlternateLanguages selectedLanguage, CallbackDispatcher onLanguageSelected) {
            this.languages = languages;
            this.viewModel = viewModel;
            this.selectedLanguage = selectedLanguage;
            this.onLanguageSelected = onLanguageSelected;
        }

    @Override
    public int getItemCount() {
            // There is one row per entry in the list, and the list is read directly on each call.
            return this.languages.size();
        }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            LanguageViewHolder languageViewHolder = (LanguageViewHolder)viewHolder;
            ArrayList arrayList = this.languages;
            AlternateLanguages alternateLanguages = (AlternateLanguages)arrayList.get(i);
            AlternateLanguages alternateLanguages1 = this.selectedLanguage;
            // When selectedLanguage is null, the row whose code passes the check against the view
            // model's defaultLanguage is marked. Otherwise only the code of selectedLanguage is
            // checked, so with a selection made, the default language does not add a second
            // checkmark.
            boolean isLanguageSelected = (alternateLanguages1 == null && n9.i_2.a(alternateLanguages.code, this.viewModel.defaultLanguage)) || n9.i_2.a(alternateLanguages.code, alternateLanguages1 != null ? alternateLanguages1.code : null);
            ListItemTranslateLanguageBinding binding = languageViewHolder.binding;
            ImageView languageFlag = binding.languageFlag;
            // The flag comes from the holder's view model, which is the same view model this
            // adapter passes to the holder.
            Drawable drawable = languageViewHolder.viewModel.languageRepository.getFlagDrawable(alternateLanguages.code);
            // fallback drawable when no flag is available for the language
            languageFlag.setImageDrawable(drawable == null ? AppCompatResources.getDrawable(binding.getRoot().getContext(), 2131231473) : drawable);
            binding.languageName.setText(alternateLanguages.label);
            View checkmark = binding.checkmark;
            // Visibility 0 is VISIBLE and 8 is GONE, so unselected rows take up no space for the
            // checkmark.
            checkmark.setVisibility(isLanguageSelected ? 0 : 8);
            // Each bind sets a new listener for the row's current language, so a recycled row
            // never keeps the language it showed before.
            binding.getRoot().setOnClickListener(new ActionClickListener(7, languageViewHolder, alternateLanguages));
        }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater l = LayoutInflater.from(parent.getContext());
            ListItemTranslateLanguageBinding binding = ListItemTranslateLanguageBinding.inflate(l, parent, false);
            ImageView languageFlag = binding.languageFlag;
            // This is given half of the flag's layout width, for example 24.0 for a width of 48.
            I4.a.e(languageFlag, (float) binding.languageFlag.getLayoutParams().width / 2, 4.0F, true);
        return new LanguageViewHolder(binding, viewModel, onLanguageSelected);
        }
}
