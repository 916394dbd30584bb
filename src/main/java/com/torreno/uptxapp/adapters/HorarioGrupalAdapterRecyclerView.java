/*
 * Binds a group's class schedule into RecyclerView rows showing the subject, the teacher, a start
 * time on a button, and the teacher photo fetched by Glide. Data comes straight from the
 * Horariogrupal list handed to the constructor, which is kept rather than copied.
 * clearItemsRecycler removes every entry from that shared list and then notifies the RecyclerView
 * once for the whole range.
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

import com.bumptech.glide.Glide;
import com.torreno.uptxapp.R;
import com.torreno.uptxapp.models.Docente;
import com.torreno.uptxapp.models.Horariogrupal;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class HorarioGrupalAdapterRecyclerView extends RecyclerView.Adapter<HorarioGrupalAdapterRecyclerView.HorarioViewHolder> {

    /**
     * The caller's list itself; clearItemsRecycler mutates it, so the caller sees it empty
     * afterwards.
     */
    private ArrayList<Horariogrupal> Materias;
    private int resource;
    private OnItemClickListener itemClickListener;
    private Activity activity;

    public HorarioGrupalAdapterRecyclerView(ArrayList<Horariogrupal> Materias, int resource, Activity activity) {
        this.Materias = Materias;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public HorarioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.resource, parent, false);
        return new HorarioViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HorarioViewHolder holder, int position) {

        // position comes from the RecyclerView and stays below Materias.size() as reported by
        // getItemCount.
        Horariogrupal clase = Materias.get(position);

        holder.cardhorariodia_txt_materia.setText(clase.materia);
        holder.cardhorariodia_txt_docente.setText(clase.profesor);
        // The start time goes on a Button used as a label; no click handler is attached to it.
        holder.cardhorariodia_txt_hora.setText(clase.getInicio());

        // Loads are scoped to the activity's lifecycle, and icono_usuario fills the image while
        // loading and whenever the photo fails to load.
        Glide.with(activity)
                .load(clase.foto)
                .placeholder(R.drawable.icono_usuario)
                .error(R.drawable.icono_usuario)
                .into(holder.cardhorariodia_foto);
    }

    @Override
    public int getItemCount() {
        return Materias.size();
    }

    public class HorarioViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView cardhorariodia_foto;
        private TextView cardhorariodia_txt_materia;
        private TextView cardhorariodia_txt_docente;
        private View cardhorariodia_linear;
        private Button cardhorariodia_txt_hora;

        public HorarioViewHolder(View itemView) {
            super(itemView);

            cardhorariodia_foto=itemView.findViewById(R.id.cardhorariodia_foto);
            cardhorariodia_txt_materia=itemView.findViewById(R.id.cardhorariodia_txt_materia);
            cardhorariodia_txt_docente= itemView.findViewById(R.id.cardhorariodia_txt_docente);
            cardhorariodia_txt_hora=itemView.findViewById(R.id.cardhorariodia_txt_hora);
            cardhorariodia_linear=itemView.findViewById(R.id.cardhorariodia_linear);

        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Docente docente, int position);
    }

    public void clearItemsRecycler(){
        int tamaño=Materias.size();
        if(tamaño>0){
            // The count is fixed before the loop, so taking index 0 that many times removes all
            // items; for 5 items it then notifies range 0 to 4.
            for(int i=0; i<tamaño; i++)
                Materias.remove(0);
            this.notifyItemRangeRemoved(0,tamaño);
        }
    }
}
