/*
 * Pager adapter that shows one page per Comunicado. instantiateItem inflates noticias_layout,
 * loads the item's url_imagen with Glide into its image, adds the page to the container and
 * returns that view as the page key. isViewFromObject and destroyItem both depend on that key
 * being the view itself. Image clicks go to the listener set through setOnItemClickListener, if
 * there is one.
 */
package com.torreno.uptxapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.torreno.uptxapp.R;
import com.torreno.uptxapp.models.Comunicado;

import java.util.ArrayList;

public class NoticiasAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private Integer[] images = {
            R.drawable.noticia_01,
            R.drawable.noticia_01,
            R.drawable.noticia_01,
    };
    private ArrayList<Comunicado> comunicados;

    private OnItemClickListener mOnItemClickListener;

    public NoticiasAdapter(Context context, ArrayList<Comunicado> comunicados) {
        this.context = context;
        this.comunicados = comunicados;
    }

    @Override
    public int getCount() {
        return comunicados.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The inflater is fetched again for every page; the page is inflated with no parent and is
        // attached by addView below.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = layoutInflater.inflate(R.layout.noticias_layout, null);
        ImageView imageView = view.findViewById(R.id.contenedor_noticia);

        Glide
                .with(context)
                .load(comunicados.get(position).url_imagen)
                .placeholder(R.drawable.icono_usuario)
                .error(R.drawable.icono_usuario)
                .into(imageView);

        // The listener receives the whole page view, not the clicked image
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view,comunicados.get(position),position);
                }
            }
        });

        // Index 0 puts the new page first among the container's children; the returned view is the
        // key that isViewFromObject compares by identity.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page using the same view that instantiateItem returned.
        container.removeView((View) object);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, Comunicado obj, int pos);
    }

}
