/*
 * Lists a teacher's classes for a day, showing each Horaspordocente's subject name, start time on
 * a button, and group clave. Rows bind straight from the caller's list, with no filtering and no
 * images. clearItemsRecycler empties that same list in place and notifies the RecyclerView with
 * one range removal covering every former row.
 */
package com.torreno.uptxapp.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torreno.uptxapp.R;
import com.torreno.uptxapp.models.Horaspordocente;
import com.torreno.uptxapp.models.Profesor;

import java.util.ArrayList;

public class HorarioDiaDocenteAdapterRecyclerView extends RecyclerView.Adapter<HorarioDiaDocenteAdapterRecyclerView.DocenteViewHolder> {

    /**
     * The caller's list itself, not a copy; clearing here also empties it for the caller.
     */
    private ArrayList<Horaspordocente> Materias;
    private int resource;
    private OnItemClickListener itemClickListener;
    private Activity activity;

    public HorarioDiaDocenteAdapterRecyclerView(ArrayList<Horaspordocente> Materias, int resource, Activity activity) {
        this.Materias = Materias;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public DocenteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.resource, parent, false);
        return new DocenteViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(DocenteViewHolder holder, int position) {
        // position comes from the RecyclerView and must stay below Materias.size(), as reported by
        // getItemCount.
        Horaspordocente docente = Materias.get(position);

        holder.cardhorariodocente_txt_materianombre.setText(docente.getNombre());
        holder.cardhorariodocente_txt_horario.setText(docente.getInicio());
        // The clave is shown raw, as stored on the model, without the splitting other adapters
        // apply.
        holder.cardhorariodocente_txt_grupo.setText(docente.getClave());
    }

    @Override
    public int getItemCount() {
        return Materias.size();
    }

    public class DocenteViewHolder extends RecyclerView.ViewHolder {

        private TextView cardhorariodocente_txt_materianombre;
        /**
         * A Button serves only as the start-time label; nothing here attaches a handler to it.
         */
        private Button cardhorariodocente_txt_horario;
        private TextView cardhorariodocente_txt_grupo;
        public DocenteViewHolder(View itemView) {
            super(itemView);

            cardhorariodocente_txt_materianombre=itemView.findViewById(R.id.cardhorariodocente_txt_materianombre);
            cardhorariodocente_txt_horario=itemView.findViewById(R.id.cardhorariodocente_txt_horario);
            cardhorariodocente_txt_grupo= itemView.findViewById(R.id.cardhorariodocente_txt_grupo);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Profesor docente, int position);
    }

    public void clearItemsRecycler(){
        int tamaño=Materias.size();
        if(tamaño>0){
            // Removing index 0 as many times as the starting size empties the list; for 3 items,
            // it notifies range 0 to 2.
            for(int i=0; i<tamaño; i++)
                Materias.remove(0);
            this.notifyItemRangeRemoved(0,tamaño);
        }
    }
}
