/*
 * Displays laboratories in a RecyclerView with a case-insensitive name search. Each row binds the
 * lab's name and a fixed caption, and card clicks are forwarded to an optional
 * OnItemClickListener. The Filter scans laboratoriosOriginal off the main thread and hands back
 * either that full list or a new list of matches. publishResults then points laboratorios at that
 * result and redraws every row, and clearItemsRecycler removes items from whatever list is
 * currently shown.
 */
package com.torreno.uptxapp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torreno.uptxapp.R;
import com.torreno.uptxapp.models.Laboratorio;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Adapter for laboratories with name filtering. laboratorios is the displayed list, and
 * laboratoriosOriginal is the full source the filter searches.
 */
public class LaboratoriosAdapterRecyclerView extends RecyclerView.Adapter<LaboratoriosAdapterRecyclerView.LaboratorioViewHolder> implements Filterable {

    private ArrayList<Laboratorio> laboratorios;
    private ArrayList<Laboratorio> laboratoriosOriginal;
    private int layout;
    private OnItemClickListener itemClickListener;
    private int color;
    private Context context;

    /**
     * color is unboxed on assignment, so a null Integer throws NullPointerException.
     */
    public LaboratoriosAdapterRecyclerView(ArrayList<Laboratorio> laboratorios, int layout, Context context, Integer color) {
        this.laboratorios = laboratorios;
        this.laboratoriosOriginal = laboratorios;
        this.layout = layout;
        this.context = context;
        this.color = color;
    }

    @NonNull
    @Override
    public LaboratorioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new LaboratorioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LaboratorioViewHolder laboratorioViewHolder, final int position) {
        // Indexes laboratorios, the shown list, which after filtering can be a subset of
        // laboratoriosOriginal.
        Laboratorio laboratorio = laboratorios.get(position);

        laboratorioViewHolder.programa_laboratorio_nombre.setText(laboratorio.getL_nombre());
        // Every row gets the same literal caption; nothing from the Laboratorio is used for it.
        laboratorioViewHolder.programa_laboratorio_encargado.setText("Encargado");

        // Set again on each bind because holders are reused; clicks are ignored while no listener
        // is registered.
        laboratorioViewHolder.programa_laboratorio_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, laboratorios.get(position), position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return laboratorios.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                ArrayList<Laboratorio> resultado;
                if (charSequence.toString().isEmpty()) {
                    // Picked on the filter's worker thread; only publishResults, on the main
                    // thread, shows it.
                    resultado = laboratoriosOriginal;
                } else {
                    ArrayList<Laboratorio> filteredList = new ArrayList<>();
                    for (Laboratorio laboratorio : laboratoriosOriginal) {
                        // The match is a lowercase substring test on the lab name: for example,
                        // "quim" matches "Química", since its lowercase form "química" contains
                        // it. A null name throws NullPointerException.
                        if (laboratorio.getL_nombre().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(laboratorio);
                        }
                    }
                    // A fresh list holds the matches, so laboratoriosOriginal itself is never
                    // changed by filtering.
                    resultado = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultado;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering stores only ArrayList<Laboratorio>; a
                // full refresh follows because the size and contents may both change.
                laboratorios = (ArrayList<Laboratorio>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class LaboratorioViewHolder extends RecyclerView.ViewHolder {

        private View programa_laboratorio_cardview;
        private TextView programa_laboratorio_nombre, programa_laboratorio_encargado;
        private CircleImageView programa_laboratorio_letra;

        public LaboratorioViewHolder(@NonNull View itemView) {
            super(itemView);
            programa_laboratorio_cardview = itemView.findViewById(R.id.programa_laboratorio_cardview);
            programa_laboratorio_nombre = itemView.findViewById(R.id.programa_laboratorio_nombre);
            programa_laboratorio_encargado = itemView.findViewById(R.id.programa_laboratorio_encargado);
            programa_laboratorio_letra = itemView.findViewById(R.id.programa_laboratorio_letra);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the clicked card, the laboratory, and its position in the list shown when the
         * row was bound.
         */
        void onItemClick(View v, Laboratorio laboratorio, int position);
    }

    public void clearItemsRecycler() {
        // After a filter, this clears only the filtered copy. Without a filter it also empties
        // laboratoriosOriginal, because both fields share one list.
        int tamaño = laboratorios.size();
        if (tamaño > 0) {
            // The loop runs for the starting size, so repeatedly removing index 0 empties the
            // list; for 2 items it then notifies range 0 to 1.
            for (int i = 0; i < tamaño; i++) {
                laboratorios.remove(0);
            }
            this.notifyItemRangeRemoved(0, tamaño);
        }
    }
}
