package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration{

	public int minPosition;

	public SpacingDecoration(int spacing,int minPosition) {
		this.spacing = spacing;
		this.minPosition = minPosition;
	}
	public int spacing;
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Items whose parent.getChildAdapterPosition(view) is below minPosition get no top gap; all
		// others get spacing.
		outRect.top = spacing;
    	if(parent.getChildAdapterPosition(view)<minPosition){
    		outRect.top = 0;
    	}
	}   

}
