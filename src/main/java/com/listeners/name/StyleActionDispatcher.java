/*
 * Click handler that opens UL_MyStyle's style, table, graph or share view according to
 * selectedAction. The action is checked against decoded names in that order, and an action that
 * matches none of them does nothing.
 */
package com.listeners.name;

import aas2.ayu.UL_MyStyle;

import android.view.View;

public class StyleActionDispatcher implements View.OnClickListener
{
	public final UL_MyStyle style;

	public StyleActionDispatcher(UL_MyStyle ylMyStyle) {
		this.style = ylMyStyle;
	}

	@Override
	public void onClick(View arg0)
	{

		if (style.selectedAction.equals(StringDecoder.decode("")))
		{
			UL_MyStyle.openStyleView(style);
		} else if (style.selectedAction.equals(StringDecoder.decode("")))
		{
			UL_MyStyle.openTableView(style);
		}
		else if (style.selectedAction.equals(StringDecoder.decode("")))
		{
			UL_MyStyle.openGraphView(style);
		}else if (style.selectedAction.equals(StringDecoder.decode("")))
		{
			UL_MyStyle.openShareView(style);
		}

	}
}
