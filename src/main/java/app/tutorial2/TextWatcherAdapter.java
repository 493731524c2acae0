/*
 * Text watcher whose kind picks the target: a debug screen's address field, a search view, a
 * clear-text delegate, or a TextInputLayout. Kinds 0 and 2 and the default act after text changes,
 * kind 1 acts during a change, and beforeTextChanged does nothing for any kind.
 */
package app.tutorial2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.r8.SearchView;

import com.google.android.material.textfield.r8.TextInputLayout;

import app.endicons.ClearTextDelegate;

import cos.mos.cynelix.views.DebugFragment;

import java.net.URI;
import java.net.URISyntaxException;

/** Text watcher for several targets; the kind selects the target type. */
@SuppressWarnings("unused")
public final class TextWatcherAdapter implements TextWatcher
{
	public final int kind;
	public final Object target;
	
	public TextWatcherAdapter(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}
	
	@Override public final void afterTextChanged(Editable editable)
	{
		switch (kind)
		{
			case 0:
				
				DebugFragment fragment = (DebugFragment) target;
				try
				{
					// Only whether the text parses as a URI matters; the parsed value itself is
					// discarded.
					URI ipv4 = new URI(editable.toString());
				}
				catch (URISyntaxException shouldMatchPattern)
				{
					// Text that fails to parse, such as "a b" with its space, calls
					// setEnabled(true) and returns; text that parses calls setEnabled(false).
					fragment.binding.setEnabled(true);
					return;
				}
				fragment.binding.setEnabled(false);
				break;
			
			case 1:
				break;
			case 2:
				ClearTextDelegate layout = (ClearTextDelegate) target;
				// While the layout shows suffix text, the icon's visibility is left unchanged.
				if (layout.textInputLayout.getSuffixText() != null)
				{
					return;
				}
			
			
				// The icon shows only when the field has focus and holds at least one character.
				layout.setIconVisible(layout.textInputLayout.hasFocus() && editable.length() > 0);
				break;
			default:
				TextInputLayout layout2 = (TextInputLayout) target;
				layout2.s(!layout2.V0, false);
				// The two length updates run only when the layout's t and A flags are set.
				if (layout2.t)
				{
					layout2.n(editable.length());
				}
				
				if (layout2.A)
				{
					layout2.t(editable.length());
				}
				
				break;
		}
	}
	
	@SuppressWarnings("EmptyMethod")
	@Override public final void beforeTextChanged(CharSequence text, int start, int count, int after)
	{
		switch (kind)
		{
			case 0:
			case 1:
			case 2:
			default:
		}
	}
	
	@Override public final void onTextChanged(CharSequence text, int start, int count, int after)
	{
		switch (kind)
		{
			case 0:
				
				break;
			case 1:
				SearchView searchView = (SearchView) target;
				// The assignment stores the current query text in i0 before it is tested for
				// emptiness.
				boolean isEmpty = TextUtils.isEmpty(searchView.i0 = searchView.z.getText());
				searchView.x(!isEmpty);
				
				// G becomes visible, and E is hidden, only when h0 is set, a0 is not, and the text
				// is empty; otherwise G is hidden.
				int visibility = View.GONE;
				if (searchView.h0 && !searchView.a0 && isEmpty)
				{
					searchView.E.setVisibility(View.GONE);
					visibility = View.VISIBLE;
				}
				searchView.G.setVisibility(visibility);
				searchView.t();
				searchView.w();
				text.toString();
				searchView.getClass();
				break;
			default:
		}
	}
}
