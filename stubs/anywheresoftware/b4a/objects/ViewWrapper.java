package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;

/** Stand-in for B4A's ViewWrapper (written for this project): the members common to all views. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    /** The width given when the view was added. */
    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    /** The height given when the view was added. */
    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
