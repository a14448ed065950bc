/*
 * Binds one onboarding page into a RecyclerView item. The holder looks up the title, subtitle and
 * image views once, and bind fills them from the model's resource ids.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.onboarding.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.brivetor.smart.tv.pro.player.m3u.databinding.ItemOnboardingBinding
import com.brivetor.smart.tv.pro.player.m3u.model.onboarding.OnboardingScreen

class OnboardingHolder(binding: ItemOnboardingBinding) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context

    private val imgContent = binding.imgContent
    private val tvTitle = binding.tvTitle
    private val tvSubTitle = binding.tvSubtitle

    /**
     * The title and subTitle fields are read as string resource ids, and image is read as a
     * drawable resource id.
     */
    fun bind(onboardingScreen: OnboardingScreen){

        tvTitle.text = context.resources.getString(onboardingScreen.title)
        tvSubTitle.text = context.resources.getString(onboardingScreen.subTitle)

        imgContent.setImageResource(onboardingScreen.image)

    }

}
