/*
 * Binds each Materia of a list to an inflated card showing subject, teacher, status, registration
 * text and teacher photo, then builds three parallel rows of views with one cell per partial plus
 * a closing cell. The rows hold labels (P1, P2, ..., C.), percentages and grades, so the child at
 * index k of each row belongs to the same partial. materias is the list shown and counted;
 * getFilter's publishResults swaps it for a list built from materiasOriginal, and
 * clearItemsRecycler empties whichever list is shown at that moment. Clicks on a card go to the
 * listener set through setOnItemClickListener, if there is one.
 */
package com.torreno.uptxapp.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torreno.uptxapp.R;
import com.torreno.uptxapp.models.Materia;
import com.torreno.uptxapp.models.Parcial;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MateriasAdapterRecyclerView extends RecyclerView.Adapter<MateriasAdapterRecyclerView.MateriaViewHolder> implements Filterable {

    /**
     * Read by getItemCount, onBindViewHolder and the click handler; publishResults replaces this
     * reference, so it holds either a filtered list or the constructor's list.
     */
    private ArrayList<Materia> materias;
    /**
     * Holds the same object as the constructor's list; every non-empty query runs over it, and an
     * empty query brings it back as the shown list.
     */
    private ArrayList<Materia> materiasOriginal;
    private int layout;
    private Context context;
    private int color;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Both list fields start as the one list passed in; color is unboxed into an int here, so it
     * must not be null.
     */
    public MateriasAdapterRecyclerView(ArrayList<Materia> materias, int layout, Context context, Integer color) {
        this.materias = materias;
        this.materiasOriginal = materias;
        this.layout = layout;
        this.context = context;
        this.color = color;
    }

    @Override
    public MateriaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout resource id given to the constructor; attachToRoot is false because
        // the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new MateriaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MateriaViewHolder holder, final int position) {
        // position indexes the list currently in materias, so after a filter it refers to the
        // filtered list.
        final Materia materia = materias.get(position);
        holder.materia_materia.setText(materia.getMateria());
        holder.materia_profesor.setText(materia.getNom_profe());
        holder.materia_status.setText(materia.getEstatus());
        holder.materia_registro.setText(materia.getFechareg());
        // Glide loads the photo asynchronously; icono_usuario shows while it loads and also when
        // the load fails.
        Glide
                .with(context)
                .load(materia.getFoto())
                .placeholder(R.drawable.icono_usuario)
                .error(R.drawable.icono_usuario)
                .into(holder.materia_profesorfoto);

        // The status colour is chosen by an exact, case-sensitive match on three values; any other
        // status leaves the text colour as it already is on the holder.
        if(materia.getEstatus().equals("PENDIENTE")){
            holder.materia_status.setTextColor(context.getResources().getColor(R.color.cali_pendiente));
        }else if(materia.getEstatus().equals("CAPTURADO")){
            holder.materia_status.setTextColor(context.getResources().getColor(R.color.cali_capturado));
        }else if(materia.getEstatus().equals("FIRMADO")){
            holder.materia_status.setTextColor(context.getResources().getColor(R.color.cali_mayor));
        }


        // Holders are reused, so the dynamic columns are cleared first, also for a subject with no
        // partials; without this each bind would append another full set.
        holder.materia_linear_parciales.removeAllViews();
        holder.materia_linear_porcentajes.removeAllViews();
        holder.materia_linear_calificaciones.removeAllViews();
        // With no partials the three rows stay empty, and neither the closing cell nor the final
        // grade is added.
        if(materia.getParcial().size()>0) {
            Integer num_parcial = 0;
            for (Parcial parcial : materia.getParcial()) {

                // The counter goes up before it is used, so labels run P1 to Pn in list order;
                // with 3 partials the label row gets P1, P2, P3 and then C.
                num_parcial = num_parcial + 1;

                //### PARCIALES ###//
                LinearLayout linearLayoutParciales = new LinearLayout(context);
                // One params object with weight 1 is shared by the three cells of this partial; if
                // the row containers are horizontal LinearLayouts, the cells split the width
                // evenly, so 3 partials plus the closing cell each get a quarter.
                LinearLayout.LayoutParams param_parciales = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                param_parciales.weight = 1;
                linearLayoutParciales.setLayoutParams(param_parciales);
                linearLayoutParciales.setGravity(Gravity.CENTER);
                linearLayoutParciales.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutParciales.setPadding(0,5,0,0);
                TextView textViewParcial = new TextView(context);
                textViewParcial.setText("P"+num_parcial);
                textViewParcial.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                textViewParcial.setTextSize(15);
                linearLayoutParciales.addView(textViewParcial);
                holder.materia_linear_parciales.addView(linearLayoutParciales);

                //### PORCENTAJES ###//
                LinearLayout linearLayoutPorcentaje = new LinearLayout(context);
                linearLayoutPorcentaje.setLayoutParams(param_parciales);
                linearLayoutPorcentaje.setGravity(Gravity.CENTER);
                linearLayoutPorcentaje.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutPorcentaje.setPadding(0,0,0,10);
                TextView textViewPorcentaje = new TextView(context);
                // The percentage is shown as its toString followed by "%", so a value of 30 reads
                // "30%".
                textViewPorcentaje.setText(parcial.getPorcentaje().toString()+"%");
                textViewPorcentaje.setTextColor(context.getResources().getColor(R.color.colorAccent));
                textViewPorcentaje.setTextSize(12);
                linearLayoutPorcentaje.addView(textViewPorcentaje);
                holder.materia_linear_porcentajes.addView(linearLayoutPorcentaje);

                //### CALIFICACIONES ###//

                LinearLayout linearLayoutCalificaciones = new LinearLayout(context);
                linearLayoutCalificaciones.setLayoutParams(param_parciales);
                linearLayoutCalificaciones.setGravity(Gravity.CENTER);
                linearLayoutCalificaciones.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutCalificaciones.setPadding(0,10,0,10);

                String cali_parcial;
                // A missing grade shows "-" on the cali_menor background, the same colour as a
                // failing grade.
                if(parcial.getCalificacion() != null){
                    cali_parcial = parcial.getCalificacion().toString();
                    // 70 is the pass mark here: 69 gets cali_menor, while 70 and above get
                    // cali_mayor.
                    if(parcial.getCalificacion()<70){
                        linearLayoutCalificaciones.setBackgroundColor(context.getResources().getColor(R.color.cali_menor));
                    }else{
                        linearLayoutCalificaciones.setBackgroundColor(context.getResources().getColor(R.color.cali_mayor));
                    }
                }else{
                    linearLayoutCalificaciones.setBackgroundColor(context.getResources().getColor(R.color.cali_menor));
                    cali_parcial = "-";
                }
                TextView textViewCalificacion = new TextView(context);
                textViewCalificacion.setText(cali_parcial);
                linearLayoutCalificaciones.addView(textViewCalificacion);
                holder.materia_linear_calificaciones.addView(linearLayoutCalificaciones);

            }


            //### FINAL ###//
            //### PARCIALES ###//
            LinearLayout linearLayoutFinal = new LinearLayout(context);
            // The closing cell gets its own params with the same weight 1, so it is as wide as
            // each partial cell.
            LinearLayout.LayoutParams param_final = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param_final.weight = 1;
            linearLayoutFinal.setLayoutParams(param_final);
            linearLayoutFinal.setGravity(Gravity.CENTER);
            linearLayoutFinal.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutFinal.setPadding(0,5,0,0);
            TextView textViewFinal = new TextView(context);
            textViewFinal.setText("C.");
            textViewFinal.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            textViewFinal.setTextSize(15);
            linearLayoutFinal.addView(textViewFinal);
            holder.materia_linear_parciales.addView(linearLayoutFinal);

            //### PORCENTAJES ###//
            LinearLayout linearLayoutPorcentajef = new LinearLayout(context);
            linearLayoutPorcentajef.setLayoutParams(param_final);
            linearLayoutPorcentajef.setGravity(Gravity.CENTER);
            linearLayoutPorcentajef.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutPorcentajef.setPadding(0,0,0,10);
            TextView textViewPorcentajef = new TextView(context);
            // The closing column has no percentage, so a blank text fills its cell in the
            // percentage row.
            textViewPorcentajef.setText(" ");
            textViewPorcentajef.setTextColor(context.getResources().getColor(R.color.colorAccent));
            textViewPorcentajef.setTextSize(12);
            linearLayoutPorcentajef.addView(textViewPorcentajef);
            holder.materia_linear_porcentajes.addView(linearLayoutPorcentajef);

            //### CALIFICACIONES ###//
            LinearLayout linearLayoutCalificacionesFinal = new LinearLayout(context);
            linearLayoutCalificacionesFinal.setLayoutParams(param_final);
            linearLayoutCalificacionesFinal.setGravity(Gravity.CENTER);
            linearLayoutCalificacionesFinal.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutCalificacionesFinal.setPadding(0,10,0,10);
            //CALIFICACION TOTAL
            if(materia.getCalificacion()<70){
                linearLayoutCalificacionesFinal.setBackgroundColor(context.getResources().getColor(R.color.califinal_menor));
            }else{
                linearLayoutCalificacionesFinal.setBackgroundColor(context.getResources().getColor(R.color.califinal_mayor));
            }

            TextView textViewCalificacionFinal = new TextView(context);
            textViewCalificacionFinal.setText(materia.getCalificacion().toString());
            linearLayoutCalificacionesFinal.addView(textViewCalificacionFinal);
            holder.materia_linear_calificaciones.addView(linearLayoutCalificacionesFinal);

        }

        // The listener is set again on every bind; it sends the position captured at bind time and
        // reads the item from materias at the moment of the click.
        holder.materia_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view,materias.get(position),position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return materias.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String busqueda = charSequence.toString();
                ArrayList<Materia> resultado;
                if (busqueda.isEmpty()) {
                    // Picked on the filter's background thread; only publishResults, on the main
                    // thread, replaces materias.
                    resultado = materiasOriginal;
                } else {
                    ArrayList<Materia> lista_filtrada = new ArrayList<>();
                    // Always filters from materiasOriginal, the list given to the constructor, so
                    // successive queries don't narrow an already filtered list.
                    for (Materia materia : materiasOriginal) {
                        // Matches a case-insensitive substring of either the subject name or the
                        // teacher name; for example, the query "Ma" matches a subject
                        // "Matematicas" and also any teacher whose name contains "ma".
                        if (materia.getMateria().toLowerCase().contains(charSequence.toString().toLowerCase()) ||
                                materia.getNom_profe().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            lista_filtrada.add(materia);
                        }
                    }
                    resultado = lista_filtrada;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultado;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list reference and redraws every item; filtering never
                // changes materiasOriginal.
                materias = (ArrayList<Materia>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the views of one item; the layout given to the constructor must contain all nine ids,
     * because onBindViewHolder uses every one of them.
     */
    public class MateriaViewHolder extends RecyclerView.ViewHolder {

        private TextView materia_materia;
        private TextView materia_profesor;
        private TextView materia_status;
        private TextView materia_registro;
        private View materia_cardview;
        private CircleImageView materia_profesorfoto;
        private ViewGroup materia_linear_parciales;
        private ViewGroup materia_linear_porcentajes;
        private ViewGroup materia_linear_calificaciones;

        public MateriaViewHolder(View itemView) {
            super(itemView);

            materia_cardview = itemView.findViewById(R.id.materia_cardview);
            materia_linear_parciales = itemView.findViewById(R.id.materia_linear_parciales);
            materia_linear_porcentajes = itemView.findViewById(R.id.materia_linear_porcentajes);
            materia_linear_calificaciones = itemView.findViewById(R.id.materia_linear_calificaciones);
            materia_materia = itemView.findViewById(R.id.materia_materia);
            materia_profesor = itemView.findViewById(R.id.materia_profesor);
            materia_status = itemView.findViewById(R.id.materia_status);
            materia_registro = itemView.findViewById(R.id.materia_registro);
            materia_profesorfoto = itemView.findViewById(R.id.materia_profesorfoto);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding, because onClick checks
     * for null.
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, Materia obj, int pos);
    }

    /**
     * Removes in place from the list currently shown; when no filter is active that is the same
     * object passed to the constructor and held in materiasOriginal.
     */
    public void clearItemsRecycler(){
        int sizeItems = materias.size();
        if(sizeItems >0){
            for (int i = 0 ; i < sizeItems ; i++){
                // Removing index 0 sizeItems times empties the list; 4 items give four remove(0)
                // calls and then one notice for range 0 to 3, and an empty list sends no notice.
                materias.remove(0);
            }
            this.notifyItemRangeRemoved(0, sizeItems);
        }
    }

}
