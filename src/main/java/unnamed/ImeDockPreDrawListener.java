/*
 * Runs before every draw of the observed tree to keep an IME dock view and a chat scroll content
 * view placed against the keyboard and media draft offsets. It first moves the dock, tagged as the
 * chat IME dock, up by the draft height plus offsetRef.value minus the panel's upward shift, and drops
 * the cached views once every offset is zero. It then uses the ChatInputEdgeHelper state to find
 * the scroll view, surface, input space and panel slot around the tagged input edge. While the
 * list sits at its bottom, it animates the content's translation toward the new bottom offset with
 * a damped spring across frames. Last, MainActivity.applyBottomPadding decides whether the current
 * draw goes ahead.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;

import chat.island.mobile.MainActivity;
import chat.island.mobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ImeDockPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ObjectHolder dockRef;
    /**
     * Passed unchanged to MainActivity.applyBottomPadding together with dockRef, keyboardOffsetRef
     * and rootView.
     */
    public final int flags;
    public final ImeDockViews insetsListener;
    public final IntHolder keyboardOffsetRef;
    public final IntHolder offsetRef;
    public final View rootView;
    public final ObjectHolder spaceRef;
    public final ObjectHolder panelRef;
    public final ObjectHolder draftRef;
    /**
     * Holds the resolved views and the animation state carried from one pre-draw pass to the next;
     * the edge-handling block reads and writes only this state.
     */
    public final ChatInputEdgeHelper edgeState;

    public ImeDockPreDrawListener(
        final ObjectHolder dockRef,
        final IntHolder offsetRef,
        final IntHolder keyboardOffsetRef,
        final ObjectHolder spaceRef,
        final ObjectHolder panelRef,
        final ObjectHolder draftRef,
        final ChatInputEdgeHelper edgeState,
        final ImeDockViews insetsListener,
        final int flags,
        final View rootView
    ) {
        this.dockRef = dockRef;
        this.offsetRef = offsetRef;
        this.keyboardOffsetRef = keyboardOffsetRef;
        this.spaceRef = spaceRef;
        this.panelRef = panelRef;
        this.draftRef = draftRef;
        this.edgeState = edgeState;
        this.insetsListener = insetsListener;
        this.flags = flags;
        this.rootView = rootView;
    }

    @Override
    public boolean onPreDraw() {
        final View staleDock = (View) dockRef.value;
        // A cached dock is re-resolved only when it is non-null but detached or no longer carries
        // the dock tag; a null dockRef.value is left alone.
        if (staleDock != null && (!staleDock.isAttachedToWindow() || !Intrinsics.areEqual(staleDock.getTag(R.id.view_tag_native_id), "islet-chat-ime-dock"))) {
            // The cached dock was detached or replaced, so the dock views are looked up again
            MainActivity.findImeDockViews(dockRef, R.id.view_tag_native_id, insetsListener, panelRef, draftRef);
        }
        final View dock = (View) dockRef.value;
        if (dock != null) {
            final float offset2;
            // Settled means no bottom offset, no keyboard offset and no space view, in which case
            // the dock goes back to zero translation.
            final boolean settled = offsetRef.value == 0 && keyboardOffsetRef.value == 0 && spaceRef.value == null;
            if (settled) {
                offset2 = 0.0f;
            } else {
                final View panel = (View) panelRef.value;
                // The panel moves up with a negative translation, so negating it gives the space
                // it already covers; a missing panel counts as 0.
                final float space = panel == null ? 0.0f : -panel.getTranslationY();
                final ViewGroup draft = (ViewGroup) draftRef.value;
                int draftHeight = 0;
                if (draft != null) {
                    final View draftChild = draft.getChildAt(0);
                    // The draft adds height only when its first child is tagged as a media draft;
                    // its visible height is height minus translation, e.g. 200 tall and shifted
                    // down 50 gives 150, and a negative result is clamped to 0.
                    draftHeight = Intrinsics.areEqual(draftChild == null ? null : draftChild.getTag(R.id.view_tag_native_id), "islet-chat-media-draft") ? Math.round(draft.getHeight() - draft.getTranslationY()) : 0;
                    if (draftHeight < 0) {
                        draftHeight = 0;
                    }
                }
                // Example: draft 150, offsetRef.value 300 and a panel raised by 100 give -max(0, 150 +
                // 300 - 100) = -350, so the dock moves 350 px up; the max keeps the dock from
                // being pushed below its layout position.
                offset2 = -Math.max(0.0f, (draftHeight + offsetRef.value - space));
            }
            if (dock.getTranslationY() != offset2) {
                dock.setTranslationY(offset2);
            }
            if (settled) {
                // With dockRef.value null, the dock branch is skipped on later passes until dockRef.value
                // is set again.
                dockRef.value = null;
                panelRef.value = null;
                draftRef.value = null;
            }
        }

        final int effectiveBottom = offsetRef.value;
        final ChatInputEdgeHelper helper = edgeState;
        final int[] rootLocation = helper.locationOnScreen;
        final View coordRoot = helper.view;
        final View anchorView = helper.anchorView;
        edge:
        {
            if (anchorView == null) {
                break edge;
            }
            // An anchor that lost the input-edge tag no longer matches this helper, so the cached
            // views are reset.
            if (!Intrinsics.areEqual(anchorView.getTag(R.id.view_tag_native_id), "islet-chat-input-edge")) {
                helper.reset();
                break edge;
            }
            // A detached anchor resets only state that was already resolved.
            if (!anchorView.isAttachedToWindow()) {
                if (helper.scrollView != null) {
                    helper.reset();
                }
                break edge;
            }
            if (helper.scrollView == null) {
                // Resolve the enclosing scroll view and the surface views around the input edge
                View parent = anchorView;
                // Walks up from the anchor to the nearest ScrollView ancestor.
                while (parent != null && !(parent instanceof ScrollView)) {
                    final ViewParent next = parent.getParent();
                    parent = next instanceof View ? (View) next : null;
                }
                final ScrollView nextScrollView = parent instanceof ScrollView ? (ScrollView) parent : null;
                if (nextScrollView == null) {
                    break edge;
                }
                // The surface search starts at the ScrollView itself and keeps climbing until it
                // finds a view tagged as the chat surface.
                while (parent != null && !Intrinsics.areEqual(parent.getTag(R.id.view_tag_native_id), "islet-chat-surface")) {
                    final ViewParent next = parent.getParent();
                    parent = next instanceof View ? (View) next : null;
                }
                final View surface = parent;
                if (surface == null) {
                    break edge;
                }
                final View inputSpace = ViewTagRegistry.find(surface, "islet-chat-input-space");
                if (inputSpace == null) {
                    break edge;
                }
                helper.bottomView = inputSpace;
                final View panelSlot = ViewTagRegistry.find(surface, "islet-chat-panel-slot");
                if (panelSlot == null) {
                    break edge;
                }
                helper.topView = panelSlot;
                final View content = nextScrollView.getChildAt(0);
                if (content == null) {
                    break edge;
                }
                helper.translatedView = content;
                // scrollView is stored last, so if any lookup above fails it stays null and the
                // whole resolution is retried on the next pass, even if bottomView or topView were
                // already set.
                helper.scrollView = nextScrollView;
            }
            final View scrollView = helper.scrollView;
            if (scrollView == null) {
                break edge;
            }
            final View translatedView = helper.translatedView;
            if (translatedView == null) {
                break edge;
            }
            final View topView = helper.topView;
            final ViewGroup group = topView instanceof ViewGroup ? (ViewGroup) topView : null;
            if (group == null) {
                break edge;
            }
            boolean mediaDraftVisible = false;
            // The panel slot's first child counts as a media draft only while there is a bottom
            // offset.
            if (effectiveBottom > 0) {
                final View child = group.getChildAt(0);
                mediaDraftVisible = Intrinsics.areEqual(child == null ? null : child.getTag(R.id.view_tag_native_id), "islet-chat-media-draft");
            }
            final int draftHeight = Math.round(group.getHeight() - group.getTranslationY());

            // Example with bottom 300 and slot height 150: a media draft stacks on the bottom,
            // giving 450; otherwise the larger value, 300, is used.
            int targetOffset = draftHeight < 0 ? 0 : draftHeight;
            if (mediaDraftVisible) {
                targetOffset = effectiveBottom + targetOffset;
            } else {
                targetOffset = Math.max(effectiveBottom, targetOffset);
            }
            final View bottomView = helper.bottomView;
            if (bottomView == null) {
                break edge;
            }
            final int newBottom = bottomView.getHeight();
            // Near bottom means at most two density-independent pixels of content lie below the
            // viewport, e.g. content 2000, viewport 800 and scrollY 1198 leave 2 px, within the 4
            // px limit at density 2.
            final boolean nearBottom = translatedView.getHeight() - scrollView.getHeight() - scrollView.getScrollY() <= coordRoot.getResources().getDisplayMetrics().density * 2.0f;
            // When the user has scrolled up, nothing is animating and the last pass was not locked
            // to the bottom, only the new target and bottom height are recorded, so later changes
            // compare against them.
            if (!nearBottom && !helper.isLocked && helper.lastY == null) {
                helper.activeIndex = targetOffset;
                helper.previousIndex = newBottom;
                break edge;
            }

            anchorView.getLocationInWindow(rootLocation);

            final float oldTranslation = translatedView.getTranslationY();
            // Subtracting the current translation gives the anchor's top as laid out, apart from
            // the animation.
            final float visualTop = rootLocation[1] - oldTranslation;
            final long now = AnimationUtils.currentAnimationTimeMillis();
            // A changed target or bottom height starts a new 380 ms window; if the last pass was
            // at the bottom and nothing is animating, the spring is seeded from the last recorded
            // position and the old target with zero velocity.
            if (helper.activeIndex >= 0 && (helper.activeIndex != targetOffset || helper.previousIndex != newBottom)) {
                if (helper.lastY == null && helper.isLocked) {
                    helper.lastY = helper.startOffset + helper.activeIndex;
                    helper.touchStartY = helper.activeIndex;
                    helper.touchDeltaY = 0.0F;
                    helper.lastTouchTime = now;
                }
                helper.startTime = now;
            }
            final Number it = helper.lastY;
            if (it != null) {
                final float latestTop = it.floatValue();
                final float distance = targetOffset - helper.activeIndex;
                // A jump larger than 6.5% of the viewport, e.g. 52 px for an 800 px viewport,
                // turns on the spring instead of snapping.
                if (Math.abs(distance) > scrollView.getHeight() * 0.065f) {
                    helper.isTracking = true;
                }
                // Once 380 ms have passed since the last change, the step is measured from no
                // earlier than the end of that window, and the translation decays instead of
                // following the spring.
                final boolean expired = (now - helper.startTime) > 380L;
                final long acceleratedTouchTime = now - (expired ? Math.max(helper.lastTouchTime, helper.startTime + 380L) : helper.lastTouchTime);
                // The elapsed milliseconds go through RangesKt.coerceIn with 0 and 24 and are then turned into
                // seconds for the spring and the decay.
                final float delta = RangesKt.coerceIn(acceleratedTouchTime, 0L, 24L) / 1000.0f;
                if (helper.isTracking) {
                    // Damped spring step towards the target offset
                    final float offsetError = helper.touchStartY - targetOffset;
                    final float acceleration = 27.0f * offsetError + helper.touchDeltaY;
                    final float velocityChange = acceleration * delta;
                    final float damping = (float) Math.exp(-27.0f * delta);
                    final float springDelta = offsetError + velocityChange;
                    // Example: position 0, target 100, zero velocity and a 0.016 s step give
                    // damping of about 0.649 and a proposed position of about 100 - 143.2 × 0.649
                    // = 7.1.
                    final float proposedTouch = targetOffset + springDelta * damping;
                    final float minSpringY = Math.min(helper.touchStartY, targetOffset);
                    final float maxSpringY = Math.max(helper.touchStartY, targetOffset);
                    // The result is passed through RangesKt.coerceIn together with the range between the
                    // previous position and the target.
                    helper.touchStartY = RangesKt.coerceIn(proposedTouch, minSpringY, maxSpringY);
                    helper.touchDeltaY = damping * (helper.touchDeltaY - velocityChange * 27.0f);
                    // Within 1 px the spring snaps to the target, stops tracking and drops its
                    // velocity.
                    if (Math.abs(targetOffset - helper.touchStartY) < 1.0F) {
                        helper.touchStartY = targetOffset;
                        helper.isTracking = false;
                        helper.touchDeltaY = 0.0F;
                    }
                } else {
                    helper.touchStartY = targetOffset;
                }
                final float finalTranslation;
                if (expired) {
                    // The decay shrinks the current translation by exp(-24 × step), about 0.68 for
                    // 0.016 s, so 100 px becomes about 68.
                    float usedMs = (float) Math.exp(-delta * 24.0F);
                    finalTranslation = oldTranslation * usedMs;
                } else {
                    finalTranslation = latestTop - helper.touchStartY - visualTop;
                }
                final boolean translationSettled = Math.abs(finalTranslation) < 1.5F;
                final boolean targetSettled = !helper.isTracking && (expired || Math.abs(targetOffset - newBottom) <= 1);
                final boolean allSettled = translationSettled && targetSettled;
                // The animation ends only when the translation is under 1.5 px, the spring is
                // idle, the window has expired or the bottom height matches the target within 1
                // px, and more than 40 ms have passed since the last change.
                if (allSettled && (now - helper.startTime) > 40L) {
                    helper.cancelScheduled();
                    if (oldTranslation != 0.0F) {
                        translatedView.setTranslationY(0.0F);
                    }
                    helper.lastY = null;
                } else {
                    if (oldTranslation != finalTranslation) {
                        translatedView.setTranslationY(finalTranslation);
                    }
                    // While the spring runs or the decay is active, each pass asks for a fresh
                    // animation frame instead of a delayed runnable.
                    if (helper.isTracking || expired) {
                        helper.cancelScheduled();
                        coordRoot.postInvalidateOnAnimation();
                    } else {
                        // Otherwise hideRunnable is posted for 1 ms past the 40 ms or 380 ms
                        // threshold, so a pass runs once that threshold is crossed; a deadline
                        // earlier than the pending one cancels the pending post first, and a new
                        // post happens only while scheduledTime is 0.
                        final long hideAt = helper.startTime + (allSettled ? 41L : 381L);
                        if (hideAt < helper.scheduledTime) {
                            helper.cancelScheduled();
                        }
                        if (helper.scheduledTime == 0L) {
                            coordRoot.postOnAnimationDelayed(helper.hideRunnable, hideAt - now);
                        }
                        helper.scheduledTime = hideAt;
                    }
                }
                helper.lastTouchTime = now;
            }
            // The anchor's laid-out top plus current translation, the target, the bottom height
            // and the near-bottom lock become the baseline for the next pass.
            helper.startOffset = translatedView.getTranslationY() + visualTop;
            helper.activeIndex = targetOffset;
            helper.previousIndex = newBottom;
            helper.isLocked = nearBottom;
        }

        // Returning false from onPreDraw cancels the current draw, which happens when
        // applyBottomPadding returns true.
        return !MainActivity.applyBottomPadding(flags, dockRef, keyboardOffsetRef, rootView);
    }
}
