/*
 * Binds each Profesor of a list to an inflated card with name, email, the getNombre text and
 * photo, and sends card clicks to the listener set through setOnItemClickListener. profesores is
 * the list shown and counted; getFilter rebuilds it from profesoresOriginal by name, and
 * publishResults replaces the reference. clearItemsRecycler empties whichever list is shown at
 * that time, which is the constructor's list itself as long as no filter has run.
 */
package com.torreno.uptxapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torreno.uptxapp.R;
import com.torreno.uptxapp.models.Profesor;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ProfesoresAdapterRecyclerView extends RecyclerView.Adapter<ProfesoresAdapterRecyclerView.ProfesorViewHolder> implements Filterable {

    private ArrayList<Profesor> profesores;
    private int layout;
    private Context context;
    private int color;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Always the constructor's list; each query filters it, and an empty query returns it
     * unchanged.
     */
    private ArrayList<Profesor> profesoresOriginal;

    /**
     * Both list fields start as one list; color is unboxed into an int, so it must not be null.
     */
    public ProfesoresAdapterRecyclerView(ArrayList<Profesor> profesores, int layout, Context context, Integer color) {
        this.profesores = profesores;
        this.profesoresOriginal = profesores;
        this.layout = layout;
        this.context = context;
        this.color = color;
    }

    @Override
    public ProfesorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout id given to the constructor without attaching it, because the
        // RecyclerView adds item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ProfesorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfesorViewHolder holder, final int position) {
        // position indexes the list currently shown, whether filtered or not.
        final Profesor profesor = profesores.get(position);
        holder.programa_profesor_nombre.setText(profesor.getNom_profe());
        holder.programa_profesor_correo.setText(profesor.getEmail());
        holder.programa_profesor_tipo.setText(profesor.getNombre());
        // Glide loads the photo asynchronously; icono_usuario shows while it loads and also when
        // the load fails.
        Glide
                .with(context)
                .load(profesor.getFoto())
                .placeholder(R.drawable.icono_usuario)
                .error(R.drawable.icono_usuario)
                .into(holder.programa_profesor_foto);

        // Set again on each bind; it passes the position from bind time and reads the item from
        // profesores at the moment of the click.
        holder.programa_profesor_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view,profesores.get(position),position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return profesores.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String busqueda = charSequence.toString();
                ArrayList<Profesor> resultado;
                if (busqueda.isEmpty()) {
                    // Picked on the filter's background thread; only publishResults, on the main
                    // thread, replaces profesores.
                    resultado = profesoresOriginal;
                } else {
                    ArrayList<Profesor> lista_filtrada = new ArrayList<>();
                    // Always starts from profesoresOriginal, the constructor's list, so each query
                    // applies to all teachers, not to the previous result.
                    for (Profesor profesor : profesoresOriginal) {
                        // Matches a case-insensitive substring of the teacher name only, not the
                        // email or type text; for example, the query "ar" matches any name
                        // containing "Ar" or "ar".
                        if (profesor.getNom_profe().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            lista_filtrada.add(profesor);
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
                // Swaps the shown list and redraws every item; filtering never changes
                // profesoresOriginal.
                profesores = (ArrayList<Profesor>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the five views of one item; the layout must contain all these ids because
     * onBindViewHolder uses each one.
     */
    public class ProfesorViewHolder extends RecyclerView.ViewHolder {

        private TextView programa_profesor_nombre;
        private TextView programa_profesor_correo;
        private TextView programa_profesor_tipo;
        private View programa_profesor_cardview;
        private CircleImageView programa_profesor_foto;

        public ProfesorViewHolder(View itemView) {
            super(itemView);

            programa_profesor_cardview = itemView.findViewById(R.id.programa_profesor_cardview);
            programa_profesor_nombre = itemView.findViewById(R.id.programa_profesor_nombre);
            programa_profesor_correo = itemView.findViewById(R.id.programa_profesor_correo);
            programa_profesor_tipo = itemView.findViewById(R.id.programa_profesor_tipo);
            programa_profesor_foto = itemView.findViewById(R.id.programa_profesor_foto);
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
        void onItemClick(View view, Profesor obj, int pos);
    }

    /**
     * Removes index 0 once per item and then sends one range notice, so 3 items give three
     * remove(0) calls and notifyItemRangeRemoved(0, 3), while an empty list sends nothing. If no
     * filter has run, the shown list and profesoresOriginal are the same object, so clearing one
     * also empties the other.
     */
    public void clearItemsRecycler(){
        int sizeItems = profesores.size();
        if(sizeItems >0){
            for (int i = 0 ; i < sizeItems ; i++){
                profesores.remove(0);
            }
            this.notifyItemRangeRemoved(0, sizeItems);
        }
    }

}
