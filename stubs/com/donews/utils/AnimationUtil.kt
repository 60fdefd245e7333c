// Stand-in for the maker's popup animation helper (com.donews.utils.AnimationUtil, not served by
// the registry): short scale-and-fade animations for showing and dismissing a popup.
package com.donews.utils

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

class AnimationUtil {
    companion object {
        private const val DURATION_MS = 200L

        fun createShowAnimation(): Animation = AnimationSet(true).apply {
            addAnimation(ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
            addAnimation(AlphaAnimation(0f, 1f))
            duration = DURATION_MS
        }

        fun createDismissAnimation(): Animation = AnimationSet(true).apply {
            addAnimation(ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
            addAnimation(AlphaAnimation(1f, 0f))
            duration = DURATION_MS
        }
    }
}
