/*
 * Shows Asesoria rows with a photo and lets the user search them by subject or teacher name.
 * onBindViewHolder fills each row from the shown list, loading the photo with Glide, and forwards
 * card clicks to the optional listener. getFilter builds a Filter: performFiltering picks a result
 * list from the full source, and publishResults swaps that list in as the shown list and redraws
 * all rows. clearItemsRecycler empties whichever list is currently shown.
 */
package com.torreno.uptxapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torreno.uptxapp.R;
import com.torreno.uptxapp.models.Asesoria;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Keeps two references: asesorias is the shown list, and asesoriasOriginal is the full source that
 * each search scans.
 */
public class AsesoriasAdapterRecyclerView extends RecyclerView.Adapter<AsesoriasAdapterRecyclerView.AsesoriaViewHolder> implements Filterable {

    /**
     * The constructor points both fields at the caller's list, so until a search publishes a new
     * list they are one and the same object.
     */
    private ArrayList<Asesoria> asesorias, asesoriasOriginal;
    private int layout;
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private int color;

    public AsesoriasAdapterRecyclerView(ArrayList<Asesoria> asesorias, int layout, Context context, Integer color) {
        this.asesorias = asesorias;
        this.asesoriasOriginal = asesorias;
        this.layout = layout;
        this.context = context;
        this.color = color;
    }

    @NonNull
    @Override
    public AsesoriaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new AsesoriaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AsesoriaViewHolder holder, final int position) {

        Asesoria asesoria = asesorias.get(position);
        holder.asesoria_materia.setText(asesoria.getMateria());
        holder.asesoria_profesor_nombre.setText( asesoria.getProfesor());
        holder.asesoria_profesor_correo.setText( asesoria.getCorreo());
        holder.asesoria_profesor_tipo.setText( asesoria.getPuesto());
        // The user icon is shown while the photo loads and stays in place if loading fails.
        Glide.with(context).load(asesoria.getFoto()).placeholder(R.drawable.icono_usuario).error(R.drawable.icono_usuario).into(holder.asesoria_profesor_foto);

        holder.asesoria_profesor_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null) {
                    // Reads from the shown list, so after a search the position refers to the
                    // filtered results, not to the full source.
                    mOnItemClickListener.onItemClick(v,asesorias.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return asesorias.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<Asesoria> resultado;
                // An empty query returns the source list itself rather than a copy, so afterwards
                // the shown and source fields point to the same object again.
                if (constraint.toString().isEmpty()){
                    resultado = asesoriasOriginal;
                } else {
                    ArrayList<Asesoria> asesoriasAux = new ArrayList<>();
                    // Each search scans the full source, not the previous result, so typing "ca"
                    // and then "cal" filters the whole list both times.
                    for (Asesoria aux : asesoriasOriginal){
                        // Matches are case-insensitive substrings of the subject or the teacher
                        // name; for example, the query "CALC" keeps a subject "Calculo I" because
                        // "calculo i" contains "calc".
                        if (aux.getMateria().toLowerCase().contains(constraint.toString().toLowerCase()) || aux.getProfesor().toLowerCase().contains(constraint.toString().toLowerCase())){
                            asesoriasAux.add(aux);
                        }
                    }

                    // The filter's worker thread only picks the list; publishResults shows it on the UI
                    // thread.
                    resultado = asesoriasAux;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultado;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Sets the shown list on the UI thread, then redraws everything because the
                // contents can change arbitrarily.
                asesorias = (ArrayList<Asesoria>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the row's card, four text views and the round photo view, found once when the row is
     * inflated.
     */
    public class AsesoriaViewHolder extends RecyclerView.ViewHolder {

        private View asesoria_profesor_cardview;
        private TextView asesoria_materia, asesoria_profesor_nombre,asesoria_profesor_correo, asesoria_profesor_tipo;
        private CircleImageView asesoria_profesor_foto;

        public AsesoriaViewHolder(View itemView) {
            super(itemView);

            asesoria_profesor_cardview = itemView.findViewById(R.id.asesoria_profesor_cardview);
            asesoria_materia = itemView.findViewById(R.id.asesoria_materia);
            asesoria_profesor_nombre = itemView.findViewById(R.id.asesoria_profesor_nombre);
            asesoria_profesor_correo = itemView.findViewById(R.id.asesoria_profesor_correo);
            asesoria_profesor_tipo = itemView.findViewById(R.id.asesoria_profesor_tipo);
            asesoria_profesor_foto = itemView.findViewById(R.id.asesoria_profesor_foto);

        }
    }

    public void setOnItemClickListener(AsesoriasAdapterRecyclerView.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public  interface OnItemClickListener {
        void onItemClick(View view, Asesoria asesoria, int position);
    }

    /**
     * After a filter with an empty query, asesorias is the full source list, so clearing also
     * empties asesoriasOriginal.
     */
    public void clearItemsRecycler() {
        int cant = asesorias.size();
        if(cant > 0) {
            for (int i = 0; i < cant; i++) {
                // After a non-empty search the shown list is a separate new list, so only that
                // list is emptied, and a later empty query brings every source item back.
                asesorias.remove(0);
            }
            notifyItemRangeRemoved(0, cant);
        }
    }

}
