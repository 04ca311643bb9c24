/*
 * Handles the scrolling side of a pull container: it reports whether the content can still scroll,
 * finds the touched child that should scroll, moves the header, footer and content by the pull
 * offset, and turns an offset into an animator listener that scrolls the content.
 * createScrollAnimator stores the starting offset in lastOffset, and onAnimationUpdate scrolls by
 * the change from it, so the two share that state.
 */
package app.ui.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import app.ui.checker.ScrollDirectionChecker;
import app.ui.content.ScrollCallbacks;
import app.ui.listener.NestedScrollListener;
import app.ui.util.ViewHitTester;

public class HeaderFooterScroller
    implements ScrollCallbacks, NestedScrollListener, ValueAnimator.AnimatorUpdateListener {

  public View headerView;
  public View footerView;
  public View scrollTarget;
  public View rootView;
  public View anchorView;

  /**
   * The last animated offset already applied; each update scrolls by the difference from this
   * value.
   */
  public int lastOffset = 0;

  public boolean pullUpEnabled = true;
  public boolean pullDownEnabled = true;
  public ScrollDirectionChecker scrollChecker;

  public HeaderFooterScroller(View scrollTarget) {
    scrollChecker = new ScrollDirectionChecker();
    this.scrollTarget = scrollTarget;
    // Root and anchor both start as the scroll target until they are reassigned.
    rootView = scrollTarget;
    anchorView = scrollTarget;
  }

  @Override
  public boolean canScrollUp() {
    // Returns false whenever pulling down is disabled, whatever the content could do.
    return pullDownEnabled && scrollChecker.canScrollUp(anchorView);
  }

  @Override
  public boolean canScrollDown() {
    return pullUpEnabled && scrollChecker.canScrollDown(anchorView);
  }

  @Override
  public View findTargetChild(View root, PointF curPointInRoot, View defaultChild) {
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      int count = group.getChildCount();
      PointF nextPoint = new PointF();
      View checkView;
      // Children are scanned from last to first, so the topmost drawn child under the point wins.
      while (count > 0) {
        count--;
        checkView = group.getChildAt(count);
        if (ViewHitTester.isPointInChild(group, checkView, curPointInRoot.x, curPointInRoot.y, nextPoint)) {
          // ViewPagers and views that cannot scroll are searched through; if nothing deeper is
          // hit, defaultChild comes back.
          if (checkView instanceof ViewPager || !ViewHitTester.isScrollableView(checkView)) {
            // The point is shifted by the offset that isPointInChild wrote into nextPoint for the
            // recursive search, then shifted back, because the caller owns this PointF.
            curPointInRoot.offset(nextPoint.x, nextPoint.y);
            checkView = findTargetChild(checkView, curPointInRoot, defaultChild);
            curPointInRoot.offset(-nextPoint.x, -nextPoint.y);
          }
          return checkView;
        }
      }
    }
    return defaultChild;
  }

  @Override
  public void translateHeaderFooter(int offsetHeight, int headerId, int footerId) {
    final View target = this.rootView;
    boolean forbidPullUpDown = false;
    if (headerId != -1) {
      View view = target.findViewById(headerId);
      if (view != null) {
        // A positive offset moves the header and pins the content at 0; a header left translated
        // by an earlier pull is reset.
        if (offsetHeight > 0) {
          view.setTranslationY(offsetHeight);
          forbidPullUpDown = true;
        } else if (view.getTranslationY() > 0) {
          view.setTranslationY(0);
        }
      }
    }

    if (footerId != -1) {
      View view = target.findViewById(footerId);
      if (view != null) {
        if (offsetHeight < 0) {
          view.setTranslationY(offsetHeight);
          forbidPullUpDown = true;
        } else if (view.getTranslationY() < 0) {
          view.setTranslationY(0);
        }
      }
    }

    // Example: offset 120 with a header found gives header 120 and content 0; with neither id
    // present, the content moves by 120.
    if (!forbidPullUpDown) {
      target.setTranslationY(offsetHeight);
    } else {
      target.setTranslationY(0);
    }

    if (headerView != null) {
      // The extra header follows only positive offsets and the footer only negative ones, so -80
      // gives header 0 and footer -80.
      headerView.setTranslationY(Math.max(0, offsetHeight));
    }

    if (footerView != null) {
      footerView.setTranslationY(Math.min(0, offsetHeight));
    }
  }

  @Override
  public ValueAnimator.AnimatorUpdateListener createScrollAnimator(int offsetHeight) {
    // A listener is returned only when the content can still scroll in the direction of the
    // offset: a negative offset needs room to scroll down, a positive one room to scroll up.
    if (scrollTarget != null
        && offsetHeight != 0
        && ((offsetHeight < 0 && scrollTarget.canScrollVertically(1))
            || (offsetHeight > 0 && scrollTarget.canScrollVertically(-1)))) {
      lastOffset = offsetHeight;
      return this;
    }
    return null;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Integer values for this cast.
    final int val = (int) animation.getAnimatedValue();
    try {
      // Example: lastOffset -300, value -250 and scaleY 1 give a delta of 50 pixels; the int cast
      // drops any fraction.
      float deltaValue = (val - lastOffset) * scrollTarget.getScaleY();
      // Lists use scrollListBy so that their items scroll.
      if (scrollTarget instanceof AbsListView) {
        ((AbsListView) scrollTarget).scrollListBy((int) deltaValue);
      } else {
        scrollTarget.scrollBy(0, (int) deltaValue);
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    // Updated even after a failure, so the next frame scrolls only by its own change.
    lastOffset = val;
  }
}
