/*
 * Binds a list of Adeudo records to RecyclerView rows. onCreateViewHolder inflates the given
 * layout, the view holder finds its child views once, and onBindViewHolder fills them and wires a
 * card click that forwards to the listener set by setOnItemClickListener. The adapter keeps the
 * caller's list by reference, so clearItemsRecycler empties that same list and then tells the
 * RecyclerView which range vanished. The listener is optional and can be set at any time before a
 * click.
 */
package com.torreno.uptxapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.torreno.uptxapp.R;
import com.torreno.uptxapp.models.Adeudo;

import java.util.ArrayList;

public class AdeudosAdapterRecyclerView extends RecyclerView.Adapter<AdeudosAdapterRecyclerView.AdeudosViewHolder> {

    private ArrayList<Adeudo> adeudos;
    /**
     * Layout resource inflated for every row; it must contain each view id the view holder looks
     * up.
     */
    private int layout;
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private int color;

    public AdeudosAdapterRecyclerView(ArrayList<Adeudo> adeudos, int layout, Context context, Integer color) {
        this.adeudos = adeudos;
        this.layout = layout;
        this.context = context;
        this.color = color;
    }

    @NonNull
    @Override
    public AdeudosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new AdeudosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdeudosViewHolder holder, final int position) {
        Adeudo adeudo = adeudos.get(position);
        holder.adeudo_tipo.setText(adeudo.getConcepto());
        holder.adeudo_espacio.setText(adeudo.getEspacio());
        holder.adeudo_persona.setText(adeudo.getASquiencargo());
        holder.adeudo_fecha.setText(adeudo.getFecha_cargo());
        // Each row gets a rounded-rectangle badge with the fixed text "1" in the primary color,
        // with 100 passed as the corner radius.
        TextDrawable drawable = TextDrawable.builder().buildRoundRect("1",context.getResources().getColor(R.color.colorPrimary),100);
        holder.adeudo_numero.setImageDrawable(drawable);

        holder.adeudo_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks on the card do nothing.
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v,adeudos.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return adeudos.size();
    }

    /**
     * Looks up the child views once per inflated row, so binding only has to set their content.
     */
    public class AdeudosViewHolder extends RecyclerView.ViewHolder {

        private View adeudo_cardview;
        private TextView adeudo_tipo, adeudo_persona, adeudo_espacio, adeudo_fecha;
        private ImageView adeudo_numero;

        public AdeudosViewHolder(View itemView) {
            super(itemView);

            adeudo_cardview = itemView.findViewById(R.id.adeudo_cardview);
            adeudo_tipo = itemView.findViewById(R.id.adeudo_tipo);
            adeudo_espacio = itemView.findViewById(R.id.adeudo_espacio);
            adeudo_persona = itemView.findViewById(R.id.adeudo_persona);
            adeudo_fecha = itemView.findViewById(R.id.adeudo_fecha);
            adeudo_numero = itemView.findViewById(R.id.adeudo_numero);
        }
    }

    public void setOnItemClickListener(AdeudosAdapterRecyclerView.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public  interface OnItemClickListener {
        void onItemClick(View view, Adeudo adeudo, int position);
    }

    public void clearItemsRecycler() {
        int cant = adeudos.size();
        if(cant > 0) {
            // Removes from the front cant times and then sends one range notice; with 3 items that
            // is three remove(0) calls and notifyItemRangeRemoved(0, 3). An empty list sends no
            // notice.
            for (int i = 0; i < cant; i++) {
                adeudos.remove(0);
            }
            notifyItemRangeRemoved(0, cant);
        }
    }
}
