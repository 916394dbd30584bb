/*
 * Shows groups in a RecyclerView, building each row from the group's underscore-separated clave,
 * whose second and third parts are parsed as integers for a grade label and a rounded badge. A
 * Filter narrows what is shown by matching typed text against the same grade-and-group text. It
 * computes matches off the main thread, then swaps grupos on the main thread and refreshes every
 * row. Card clicks go to an optional OnItemClickListener, and clearItemsRecycler empties whichever
 * list is currently shown.
 */
package com.torreno.uptxapp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.torreno.uptxapp.R;
import com.torreno.uptxapp.models.Grupo;
import com.torreno.uptxapp.utils.Utils;

import java.util.ArrayList;

/**
 * Adapter for the group list. It keeps two references: grupos is what is shown, gruposOriginal is
 * the full list the filter searches.
 */
public class GruposAdapterRecyclerView extends RecyclerView.Adapter<GruposAdapterRecyclerView.GrupoViewHolder> implements Filterable {

    private ArrayList<Grupo> grupos;
    private ArrayList<Grupo> gruposOriginal;
    private int layout;
    private OnItemClickListener itemClickListener;
    /**
     * Holds a color resource id, not a color value; it is resolved through context resources on
     * every bind.
     */
    private int color;
    private Context context;

    /**
     * The Integer color is unboxed when assigned, so passing null throws NullPointerException
     * here.
     */
    public GruposAdapterRecyclerView(ArrayList<Grupo> grupos, int layout, Context context, Integer color) {
        this.grupos = grupos;
        // Both fields start as the same list object, so removing items from grupos before any
        // filter runs also removes them from gruposOriginal.
        this.gruposOriginal = grupos;
        this.layout = layout;
        this.context = context;
        this.color = color;
    }

    @NonNull
    @Override
    public GrupoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new GrupoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GrupoViewHolder grupoViewHolder, final int position) {
        // position indexes grupos, the list currently shown, which may be a filtered subset.
        Grupo grupo = grupos.get(position);
        grupoViewHolder.programa_grupo_clave.setText(grupo.getClave());
        // The clave needs at least three '_' parts whose second and third are numeric; otherwise
        // the next line throws ArrayIndexOutOfBoundsException or NumberFormatException. Example:
        // "A_03_2" splits into A, 03 and 2, giving the label "3° " followed by Utils.getGrupo(2).
        String [] split=grupo.getClave().split("_");
        grupoViewHolder.programa_grupo_grupo.setText(Integer.parseInt(split[1])+"° "+Utils.getGrupo(Integer.parseInt(split[2])));
        // Parsing and re-printing drops leading zeros, so the badge for "A_03_2" reads "3" rather
        // than "03"; 100 is the corner radius.
        TextDrawable drawable = TextDrawable.builder()
                .buildRoundRect(Integer.toString(Integer.parseInt(split[1])), context.getResources().getColor(color), 100);
        grupoViewHolder.programa_grupo_letra.setImageDrawable(drawable);
        // The listener is replaced on each bind because holders are recycled across items; a click
        // does nothing until setOnItemClickListener has been called.
        grupoViewHolder.programa_grupo_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, grupos.get(position), position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return grupos.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                ArrayList<Grupo> resultado;
                // An empty query restores the full list rather than showing nothing.
                if (charSequence.toString().isEmpty()) {
                    // performFiltering runs off the main thread, so it leaves replacing grupos
                    // to publishResults.
                    resultado = gruposOriginal;
                } else {
                    ArrayList<Grupo> filteredList = new ArrayList<>();
                    for (Grupo grupo : gruposOriginal) {
                        String[] split = grupo.getClave().split("_");
                        // Search text is the grade number, a space, and the Utils.getGrupo result,
                        // with no degree sign. The match is a case-insensitive substring test, so
                        // a query typed with "°" as shown on screen finds nothing.
                        String name = Integer.parseInt(split[1]) + " " + Utils.getGrupo(Integer.parseInt(split[2]));
                        if (name.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(grupo);
                        }
                    }
                    resultado = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultado;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering only stores ArrayList<Grupo>; after a
                // non-empty query, grupos becomes a new list separate from gruposOriginal.
                grupos = (ArrayList<Grupo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class GrupoViewHolder extends RecyclerView.ViewHolder {

        private TextView programa_grupo_grupo,programa_grupo_clave;
        private View programa_grupo_cardview;
        private ImageView programa_grupo_letra;
        public GrupoViewHolder(@NonNull View itemView) {
            super(itemView);
            programa_grupo_cardview=itemView.findViewById(R.id.programa_grupo_cardview);
            programa_grupo_grupo=itemView.findViewById(R.id.programa_grupo_grupo);
            programa_grupo_clave=itemView.findViewById(R.id.programa_grupo_clave);
            programa_grupo_letra=itemView.findViewById(R.id.programa_grupo_letra);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Receives the clicked card view, the group, and its position in the list shown at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, Grupo grupo, int position);
    }
    public void clearItemsRecycler() {
        // Once a filter has run, grupos holds a separate list, so clearing empties only the
        // visible results and leaves gruposOriginal untouched.
        int tamaño = grupos.size();
        // The loop count is fixed at the starting size, so removing index 0 that many times
        // empties the list; one range notification then covers indices 0 to tamaño-1.
        if (tamaño > 0) {
            for (int i = 0; i < tamaño; i++) {
                grupos.remove(0);
            }
            this.notifyItemRangeRemoved(0, tamaño);
        }
    }
}
