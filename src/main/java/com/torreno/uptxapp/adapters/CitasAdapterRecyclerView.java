/*
 * Binds a list of Cita records to RecyclerView rows that show date, reason and observations, and
 * forwards card clicks to an optional listener. The caller's list is kept by reference, so
 * clearItemsRecycler empties that same list before notifying the RecyclerView of the removed
 * range.
 */
package com.torreno.uptxapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.uptxapp.R;
import com.torreno.uptxapp.models.Cita;

import java.util.ArrayList;

/**
 * Shows Cita rows.
 */
public class CitasAdapterRecyclerView extends RecyclerView.Adapter<CitasAdapterRecyclerView.CitaViewHolder> {
    /**
     * Held by reference, not copied, so changes made by the caller or by clearItemsRecycler affect
     * the same list.
     */
    private ArrayList<Cita> citas;
    private int layout;
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private int color;

    public CitasAdapterRecyclerView(ArrayList<Cita> citas, int layout, Context context, Integer color) {
        this.citas = citas;
        this.layout = layout;
        this.context = context;
        this.color = color;
    }

    @NonNull
    @Override
    public CitaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates the layout passed to the constructor without attaching it, as the RecyclerView
        // attaches rows itself; the layout must contain the ids the view holder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new CitaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CitaViewHolder holder, final int position) {
        Cita cita = citas.get(position);
        holder.cita_fecha.setText(cita.getFecha_cita());
        holder.cita_motivo.setText( cita.getMotivo());
        holder.cita_observaciones.setText( cita.getObervaciones());
        holder.cita_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped until setOnItemClickListener supplies a listener; the record
                // is read from the list at click time, using the position bound here.
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v,citas.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return citas.size();
    }

    public class CitaViewHolder extends RecyclerView.ViewHolder {

        private View cita_cardview;
        private TextView cita_motivo, cita_fecha, cita_observaciones;

        public CitaViewHolder(View itemView) {
            super(itemView);
            cita_cardview = itemView.findViewById(R.id.cita_cardview);
            cita_fecha = itemView.findViewById(R.id.cita_fecha);
            cita_motivo = itemView.findViewById(R.id.cita_motivo);
            cita_observaciones = itemView.findViewById(R.id.cita_observaciones);
        }
    }

    public void setOnItemClickListener(CitasAdapterRecyclerView.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public  interface OnItemClickListener {
        void onItemClick(View view, Cita cita, int position);
    }

    public void clearItemsRecycler() {
        int cant = citas.size();
        if(cant > 0) {
            // Removes the first item cant times, so 2 items end as an empty list and one
            // notifyItemRangeRemoved(0, 2) call; an empty list sends nothing.
            for (int i = 0; i < cant; i++) {
                citas.remove(0);
            }
            notifyItemRangeRemoved(0, cant);
        }
    }

}
