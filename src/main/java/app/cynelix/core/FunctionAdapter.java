/*
 * Bundles several small RxJava callbacks into one class, and the kind field picks what each apply
 * overload does. The behaviors are segment press checks, set unions, turning tutorial files and
 * play records into TutorialInfo lists, copying a pack array into a list, repository loading and
 * Number-to-Integer conversion. The token and invocation callbacks forward to static stores
 * whatever the kind, accept does nothing, and test passes positive Integers.
 */
package app.cynelix.core;

import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import comparators.FieldComparator;
import cos.mos.cynelix.pojos.Pad;
import cos.mos.cynelix.pojos.PackInfo;
import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.Segment;
import cos.mos.cynelix.pojos.TutorialFileInfo;
import cos.mos.cynelix.pojos.TutorialInfo;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import packs.PackHolder;
import entity.LogRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FunctionAdapter implements Consumer, Predicate, Function, INativeTokenGeneratorListener, IInvocationCallbackInvoker, BiFunction, Function3
{
    /**
     * Selects the branch in apply; a kind with no matching case falls to that overload's default
     * branch.
     */
    public final int kind;

    public FunctionAdapter(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final void onReady(final String token)
    {
        InMemoryTokenStorage.a(token);
    }

    @Override
    public final void invokeCallback(final Invocation invocation)
    {
        SharedInstances.a(invocation);
    }

    @Override
    public final Object apply(Object first, Object second)
    {
        switch(kind)
        {
        // first is a list of segment sets and second holds the pressed flags indexed by fid. The
        // result is true at the first pressed segment found, and false for an empty list.
        case 1:
            Iterator setIterator = ((List)first).iterator();

            boolean anyPressed;
            outer:
            while (true)
            {
                if(!setIterator.hasNext())
                {
                    anyPressed = false;
                    break;
                }

                Iterator segmentIterator = ((Set)setIterator.next()).iterator();
                while(segmentIterator.hasNext())
                {
                    Segment segment = (Segment)segmentIterator.next();
                    if(((boolean[])second)[segment.getFid()])
                    {
                        anyPressed = true;
                        break outer;
                    }
                }
            }

            return Boolean.valueOf(anyPressed);
        // Pairs the tutorials, sorted in place, with play records read in order. A record is
        // consumed only when its index equals the current tutorial's index, so records must come
        // in the sorted tutorials' order or later ones never match.
        case 3:
            List tutorials = (List)first;
            Collections.sort(tutorials, new FieldComparator(1));
            Iterator recordIterator = ((List)second).iterator();
            LogRecord record;
            if(recordIterator.hasNext())
                record = (LogRecord)recordIterator.next();
            else
                record = null;

            ArrayList result = new ArrayList(tutorials.size());
            // Tracks whether the tutorial just before was played. A tutorial with a record gets
            // false as the third TutorialInfo argument and sets unlocked to count > 0; one without
            // a record gets !unlocked, and unlocked then turns false. For example, indices 1, 2, 3
            // with a single record for 1 with count 2 give false, false, true.
            boolean unlocked = true;
            for(int i = 0; i < tutorials.size(); ++i)
            {
                TutorialFileInfo tutorialFileInfo = (TutorialFileInfo)tutorials.get(i);
                TutorialInfo tutorialInfo;
                if((record != null) && (record.index == tutorialFileInfo.getIndex()))
                {
                    tutorialInfo = new TutorialInfo(tutorialFileInfo, record, false);
                    boolean played;
                    if(record.count > 0)
                        played = true;
                    else
                        played = false;
                    unlocked = played;
                    if(recordIterator.hasNext())
                        record = (LogRecord)recordIterator.next();
                    else
                        record = null;
                }
                else
                {
                    tutorialInfo = new TutorialInfo(tutorialFileInfo, (LogRecord)null, !unlocked);
                    unlocked = false;
                }
                result.add(tutorialInfo);
            }
            return result;
        // Collects the indices of the sets in second that contain first; the result is an empty
        // set when none do.
        case 8:
            HashSet indices = new HashSet();

            for(int i = 0; i < ((List)second).size(); ++i)
            {
                if(((Set)((List)second).get(i)).contains(first))
                    indices.add(Integer.valueOf(i));
            }

            return indices;
        // For kinds other than 1, 3 and 8, returns whether the single segment passed as first is
        // pressed.
        default:
            return Boolean.valueOf(((boolean[])second)[((Segment)first).getFid()]);
        }
    }

    @Override
    public final Object apply(Object value)
    {
        switch(kind)
        {
        case 2:
            // Copies an Object[] of PackInfo into a list of the same length; an element that is
            // not a PackInfo throws ClassCastException.
            Object[] packs = (Object[])value;
            ArrayList packList = new ArrayList(packs.length);

            int packCount = packs.length;
            for(int i = 0; i < packCount; ++i)
                packList.add((PackInfo)packs[i]);
            return packList;
        case 6:
            return ((PackHolder)value).repository.load();
        case 7:
            // The looper's bpm as the Integer the tempo picker's observer takes.
            return Integer.valueOf(((Number)value).intValue());
        // For kinds other than 2, 6 and 7, returns the union of a list of sets; an empty list
        // gives an empty set.
        default:
            HashSet union = new HashSet();
            Iterator setIterator = ((List)value).iterator();
            while(setIterator.hasNext())
                union.addAll((Set)setIterator.next());
            return union;
        }
    }

    /**
     * Kind 9: the looper beat indicator's colour, from {page A pads, page B pads, selected
     * segment}: the colour of the selected segment's pad on its page.
     */
    @Override
    public final Object apply(Object pagePads, Object otherPads, Object selected)
    {
        Segment segment = (Segment)selected;
        return segment.page == Page.A ? ((Pad[])pagePads)[segment.id].color : ((Pad[])otherPads)[segment.id].color;
    }

    @Override
    public final void accept(Object value)
    {
    }

    /**
     * value must be an Integer, and only strictly positive values pass.
     */
    @Override
    public final boolean test(Object value)
    {
        return ((Integer)value).intValue() > 0;
    }
}
