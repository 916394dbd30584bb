/*
 * Shows Documento rows with title and category and lets the user search them. onBindViewHolder
 * fills each row from the shown list and forwards card clicks to the optional listener. The Filter
 * from getFilter chooses matches from the full source in performFiltering, and publishResults
 * replaces the shown list and redraws all rows. clearItemsRecycler empties the shown list, which
 * may or may not be the source list, depending on the last search.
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

import com.torreno.uptxapp.R;
import com.torreno.uptxapp.models.Documento;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Shows Documento rows with a search filter; documentos is the shown list, and documentosOriginal
 * is the full source.
 */
public class DocumentosAdapterRecyclerView extends RecyclerView.Adapter<DocumentosAdapterRecyclerView.DocumentoViewHolder> implements Filterable {

    /**
     * The constructor sets both fields to the caller's list, so they stay the same object until a
     * search with a non-empty query publishes a new list.
     */
    private ArrayList<Documento> documentos ,documentosOriginal;
    private int layout;
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private int color;

    public DocumentosAdapterRecyclerView(ArrayList<Documento> documentos, int layout, Context context, Integer color) {
        this.documentos = documentos;
        this.documentosOriginal = documentos;
        this.layout = layout;
        this.context = context;
        this.color = color;
    }

    @NonNull
    @Override
    public DocumentoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new DocumentoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentoViewHolder holder, final int position) {
        Documento aux = this.documentos.get(position);
        holder.programa_documento_nombre.setText(aux.getF_titulo());
        holder.programa_documento_categoria.setText(aux.getF_categoria());

        holder.programa_documento_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null) {
                    // The outer field is read at click time, so the item comes from whichever list
                    // is shown then, looked up by the position bound here.
                    mOnItemClickListener.onItemClick(v,DocumentosAdapterRecyclerView.this.documentos.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return documentos.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<Documento> resultado;
                // An empty query hands back the source list itself, which restores every document
                // and makes the two fields share one object again.
                if (constraint.toString().isEmpty()){
                    resultado = documentosOriginal;
                } else {
                    ArrayList<Documento> documentosAux = new ArrayList<>();
                    for (Documento aux : documentosOriginal){
                        // Keeps a document when its lowercased title or category contains the
                        // lowercased query; for example, "ACTA" keeps a title "Acta de nacimiento"
                        // and also one with category "actas".
                        if (aux.getF_titulo().toLowerCase().contains(constraint.toString().toLowerCase()) || aux.getF_categoria().toLowerCase().contains(constraint.toString().toLowerCase())){
                            documentosAux.add(aux);
                        }
                    }

                    // The worker thread only picks the list; publishResults shows it on the UI
                    // thread.
                    resultado = documentosAux;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultado;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the chosen list on the UI thread and redraws every row, since a search
                // can add or remove rows anywhere.
                documentos = (ArrayList<Documento>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Finds the card, the two text views and the round image view once per inflated row.
     */
    public class DocumentoViewHolder extends RecyclerView.ViewHolder {

        private View programa_documento_cardview;
        private TextView programa_documento_nombre, programa_documento_categoria;
        private CircleImageView programa_documento_letra;

        public DocumentoViewHolder(View itemView) {
            super(itemView);
            programa_documento_cardview = itemView.findViewById(R.id.programa_documento_cardview);
            programa_documento_nombre = itemView.findViewById(R.id.programa_documento_nombre);
            programa_documento_categoria = itemView.findViewById(R.id.programa_documento_categoria);
            programa_documento_letra = itemView.findViewById(R.id.programa_documento_letra);
        }
    }

    public void setOnItemClickListener(DocumentosAdapterRecyclerView.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public  interface OnItemClickListener {
        void onItemClick(View view, Documento documento, int position);
    }

    /**
     * Clearing after an empty-query filter also empties documentosOriginal, because both fields
     * then point to the same list.
     */
    public void clearItemsRecycler() {
        int cant = documentos.size();
        if(cant > 0) {
            for (int i = 0; i < cant; i++) {
                // After a non-empty search only the separate filtered list is emptied, so the
                // source keeps its documents and an empty query shows them again.
                documentos.remove(0);
            }
            notifyItemRangeRemoved(0, cant);
        }
    }
}
