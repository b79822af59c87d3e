/*
 * setItem keeps the item, sets the content description from its name and asks Glide to load its
 * url into this view; getItem returns the last item set.
 */
package com.welmelio.guudjob.userinterface.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import avatar.AvatarItem;

/**
 * A person's or company's picture, loaded from the item's url and described by the item's name.
 */
public class AvatarView extends AppCompatImageView {

    private AvatarItem item;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarItem getItem() {
        return item;
    }

    /**
     * item must not be null, because its name is read at once.
     */
    public void setItem(AvatarItem item) {
        this.item = item;
        setContentDescription(item.getName());
        Glide.with(this).load(item.getUrl()).into(this);
    }
}
