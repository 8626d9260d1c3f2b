/*
 * Base holder for topic rows; its default bind only passes viewModel to i_2.e, and
 * HeaderViewHolder keeps that default.
 */
package ui.adapters;

import app.onboarding.OnboardingTopic;
import app.onboarding.OnboardingViewModel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import n9.i_2;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public void bind(boolean isFirst, OnboardingTopic topic, OnboardingViewModel viewModel) {
        i_2.e(viewModel, "viewModel");
    }

    public BaseViewHolder(View view) {
        super(view);
    }
}
