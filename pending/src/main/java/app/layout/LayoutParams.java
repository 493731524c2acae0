/*
 * Holds one child's layout settings in a coordinator layout: size and margins from the superclass,
 * plus gravity, anchor, keyline, inset-edge and offset values and an optional behavior. The XML
 * constructor reads these from a styled attribute set. When a behavior class name is given, it
 * turns that into a full class name and finds the matching constructor through a per-thread cache.
 * It then creates the behavior and calls onAttachedToLayoutParams on it. The other constructors
 * copy only what the superclass copies and leave the fields declared here at their defaults.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import res.Styleables;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public CoordinatorBehavior behavior;
    /**
     * The XML constructor sets this whenever the behavior attribute is present, even if its value
     * is empty and no behavior is created.
     */
    public boolean behaviorResolved;
    public boolean didAcceptNestedScrollNonTouch;
    public boolean didAcceptNestedScrollTouch;
    public boolean didBlockInteraction;
    public boolean didChangeOffset;
    public int dodgeInsetEdges;
    public int gravity;
    public int insetEdge;
    public int keyline;
    public View anchorView = null;
    public View anchorDirectChild = null;
    public int anchorGravity = 0;
    public int anchorId = -1;
    public int offsetY = 0;
    public int offsetX = 0;

    public final Rect tempRect = new Rect();

    public LayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so width and height both wrap content.
        super(-2, -2);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    /**
     * Selects a flag by type: 0 returns the non-touch flag, 1 returns the touch flag, and any
     * other value returns false.
     */
    public final boolean didAcceptNestedScroll(int i) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return this.didAcceptNestedScrollTouch;
        }
        return this.didAcceptNestedScrollNonTouch;
    }

    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        // Attributes are read by index. Each read's fallback equals the field's default set just
        // above, so a missing attribute leaves that field unchanged.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, Styleables.coordinatorLayoutLayout);
        this.gravity = typedArrayObtainStyledAttributes.getInteger(0, 0);
        this.anchorId = typedArrayObtainStyledAttributes.getResourceId(1, -1);
        this.anchorGravity = typedArrayObtainStyledAttributes.getInteger(2, 0);
        this.keyline = typedArrayObtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = typedArrayObtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdges = typedArrayObtainStyledAttributes.getInt(4, 0);
        boolean zHasValue = typedArrayObtainStyledAttributes.hasValue(3);
        this.behaviorResolved = zHasValue;
        if (zHasValue) {
            String name = typedArrayObtainStyledAttributes.getString(3);
            String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            CoordinatorBehavior inflated;
            // An empty attribute value gives a null behavior, though behaviorResolved stays true.
            if (TextUtils.isEmpty(name)) {
                inflated = null;
            } else {
                // Resolve relative and bare class names before looking up the behavior class.
                if (name.startsWith(".")) {
                    // A leading dot makes the name relative to the app package: ".Foo" in package
                    // x.y becomes "x.y.Foo".
                    name = context.getPackageName() + name;
                } else if (name.indexOf(46) < 0) {
                    String packageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(packageName)) {
                        name = packageName + "." + name;
                    }
                }
                try {
                    // Each thread keeps its own name-to-constructor map, so a lookup by reflection
                    // happens once per class name per thread and needs no locking.
                    ThreadLocal constructorCache = CoordinatorLayout.sConstructors;
                    Map constructors = (Map) constructorCache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        constructorCache.set(constructors);
                    }
                    Constructor constructor = (Constructor) constructors.get(name);
                    if (constructor == null) {
                        // The class is loaded without running its static initializers, and the
                        // constructor is made accessible before it is cached.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        constructors.put(name, constructor);
                    }
                    inflated = (CoordinatorBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any lookup or construction failure is rethrown with the resolved class name
                    // in the message.
                    throw new RuntimeException(androidx.activity.result.c_2.b("Could not inflate Behavior subclass ",
                            name), e);
                }
            }
            this.behavior = inflated;
        }
        // The typed array is recycled only after every read, including the behavior name, has
        // finished.
        typedArrayObtainStyledAttributes.recycle();
        CoordinatorBehavior coordinatorBehavior = this.behavior;
        if (coordinatorBehavior != null) {
            // The attach callback runs only after the behavior field is set and only when a
            // behavior exists.
            coordinatorBehavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Copies only what the superclass constructor copies; anchor, behavior, offsets and flags keep
     * their defaults.
     */
    public LayoutParams(LayoutParams p) {
        super((ViewGroup.MarginLayoutParams) p);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public LayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public LayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }
}
