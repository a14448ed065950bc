/*
 * Supplies the onboarding pager with one page per screen in the given list. Each holder gets a
 * freshly inflated item binding, and the holder renders the screen at its position.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.databinding.ItemOnboardingBinding
import com.brivetor.smart.tv.pro.player.m3u.fragment.onboarding.adapter.holder.OnboardingHolder
import com.brivetor.smart.tv.pro.player.m3u.model.onboarding.OnboardingScreen

class OnboardingAdapter(
    private val onboardingScreens: List<OnboardingScreen>
) : RecyclerView.Adapter<OnboardingHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingHolder {
        return OnboardingHolder(
            binding = ItemOnboardingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return onboardingScreens.size
    }

    /**
     * The position indexes the list directly, and the pager only asks for positions below
     * getItemCount, so the index stays in range.
     */
    override fun onBindViewHolder(holder: OnboardingHolder, position: Int) {
        holder.bind(onboardingScreens[position])
    }
}
