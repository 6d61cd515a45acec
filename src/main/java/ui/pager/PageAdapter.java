/*
 * Declares what a pager asks of its data source: the page count, matching views to objects,
 * restoring state, and creating and removing items between startUpdate and finishUpdate calls.
 * Defaults give full-width pages and an item position of -1.
 */
package ui.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter {
   public final DataSetObservable mObservable = new DataSetObservable();

   public abstract int getCount();

   public abstract boolean isViewFromObject(View view, Object object);

   public float getPageWidth() {
      return 1.0F;
   }

   public int getItemPosition() {
      return -1;
   }

   public abstract void restoreState(Parcelable state, ClassLoader loader);

   public abstract void startUpdate(ViewGroup container);

   public abstract void instantiateItem(ViewGroup container, int position, Object object);

   public abstract void finishUpdate(ViewGroup container);

   public abstract void destroyItem(ViewGroup container, int position, Object object);

   public void registerObserver(DataSetObserver observer) {
      synchronized(this) {
      }
   }
}
