/*
 * Lists the groups of the programme stored in Session for the current period, themed in that
 * programme's colour. cargar_informacion asks SiiAdapter's service for the groups. When the reply
 * carries a true status, it builds a fresh adapter whose items open HorariogrupalActivity with the
 * group key and the programme id. Otherwise the server's error text, or a generic one, goes to the
 * snackbar. Search filters the current adapter, pull-to-refresh registers this screen's dialog and
 * snackbar again, empties the list and reloads it, and onDestroy cancels the pending request.
 */
package com.torreno.uptxapp;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torreno.uptxapp.Responses.Respuesta_grupos;
import com.torreno.uptxapp.adapters.GruposAdapterRecyclerView;
import com.torreno.uptxapp.models.Grupo;
import com.torreno.uptxapp.services.SiiAdapter;
import com.torreno.uptxapp.utils.Programas;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgramaGruposActivity extends AppCompatActivity
{
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.programa_grupos_banner)
	LinearLayout programa_grupos_banner;
	@BindView(R.id.programa_grupos_txt_programa)
	TextView programa_grupos_txt_programa;
	@BindView(R.id.grupos_periodo)
	TextView grupos_periodo;
	@BindView(R.id.programa_grupos_icon_icono)
	ImageView programa_grupos_icon_icono;
	@BindView(R.id.programa_grupos_recycler)
	RecyclerView programa_grupos_recycler;
	@BindView(R.id.programa_grupos_swipe)
	SwipeRefreshLayout programa_grupos_swipe;

	/**
	 * Null until a load succeeds, so search and refresh test it first; every later success
	 * replaces it.
	 */
	private GruposAdapterRecyclerView grupoadapter;

	private int idPrograma;
	/**
	 * Holds the latest request so that onDestroy can cancel it; each load overwrites it.
	 */
	private Call<Respuesta_grupos> call;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_programa_grupos);
		// The toolbar shows no title; the programme name appears in the banner text view.
		setTitle("");
		ButterKnife.bind(this);

		Session.setPreferencias(this);
		idPrograma = Session.getPrograma();

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(Programas.getColor(idPrograma))));

		// cargar_informacion, called at the end of onCreate, only fetches these two back from
		// Utils, so they must be registered first.
		Utils.ProgressDialog(this, getResources().getString(R.string.string_alert_progres));
		Utils.Snackbar(findViewById(R.id.activity_programa_grupos), getResources().getString(R.string.string_alert_error), getResources().getColor(R.color.colorPrimary));

		// The period is read from Session once, here, so a change to it shows only when the screen
		// is created again; a refresh does not update it.
		grupos_periodo.setText("Periodo: " + Session.getPeriodo().getPeriodo());
		programa_grupos_txt_programa.setText(Programas.getPrograma(idPrograma));
		programa_grupos_icon_icono.setImageResource(Programas.getIconos(idPrograma));
		programa_grupos_banner.setBackgroundColor(getResources().getColor(Programas.getColor(idPrograma)));

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = this.getWindow();
			// The status bar colour applies only while the window draws the system bar backgrounds
			// and the status bar is not translucent.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(Programas.getColor(idPrograma)));
		}
		cargar_informacion();

		programa_grupos_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
			@Override
			public void onRefresh() 
			{
				// The timetable screen opened from here put its own dialog and snackbar in Utils;
				// this screen's are made again so that the reload shows on it.
				Utils.ProgressDialog(ProgramaGruposActivity.this, getResources().getString(R.string.string_alert_progres));
				Utils.Snackbar(findViewById(R.id.activity_programa_grupos), getResources().getString(R.string.string_alert_error), getResources().getColor(R.color.colorPrimary));
				if(grupoadapter != null)
				{
					grupoadapter.clearItemsRecycler();
				}
				// The reload shows the dialog that was just registered again, and the swipe
				// spinner is stopped right after because the dialog covers the wait.
				cargar_informacion();
				programa_grupos_swipe.setRefreshing(false);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);

		final SearchView searchView = (SearchView) menu.findItem(R.id.action_buscar).getActionView();
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
		{
			@Override
			public boolean onQueryTextSubmit(String query)
			{
				// Returning false lets the SearchView handle submission itself; the list is
				// filtered as each character is typed.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText)
			{
				if (grupoadapter != null)
				{
					grupoadapter.getFilter().filter(newText);
				}
				return true;
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	public void cargar_informacion()
	{
		Utils.getProgressDialog().show();

		call = SiiAdapter.getApiService().getGrupos(idPrograma);
		call.enqueue(new Callback<Respuesta_grupos>(){
			
			@Override
			public void onResponse(Call<Respuesta_grupos> call, Response<Respuesta_grupos> response)
			{
				Utils.getProgressDialog().dismiss();
				if (response.isSuccessful())
				{
					Respuesta_grupos respuesta_grupos = response.body();
					// A null status is treated like false, since Boolean.TRUE.equals is true only
					// for a true value.
					if (Boolean.TRUE.equals(respuesta_grupos.status))
					{
						programa_grupos_recycler.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
						// Each success builds a new adapter and a new layout manager, so a reload
						// replaces the list instead of appending to it.
						grupoadapter = new GruposAdapterRecyclerView(respuesta_grupos.data, R.layout.cardview_grupo, getBaseContext(), Programas.getColor(idPrograma));
						grupoadapter.setOnItemClickListener(new GruposAdapterRecyclerView.OnItemClickListener(){
							@Override
							public void onItemClick(View view, Grupo obj, int position)
							{
								Bundle bundle = new Bundle();
								Intent intent = new Intent(ProgramaGruposActivity.this, HorariogrupalActivity.class);
								// Both extras travel as strings, so the group key and the int
								// idPrograma go through String.valueOf. With idPrograma 5, for
								// example, the programa extra is "5".
								bundle.putString("clave", String.valueOf(obj.getClave()));
								bundle.putString("programa", String.valueOf(idPrograma));
								intent.putExtras(bundle);
								startActivity(intent);
							}
						});
						programa_grupos_recycler.setAdapter(grupoadapter);
					} else
					{
						// The server's error text replaces the snackbar message. The other failure
						// paths set the generic text again, so this message does not linger into a
						// later error.
						Utils.textSnackbar(respuesta_grupos.error);
						Utils.getSnackbar().show();
					}
				} else
				{
					Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
					Utils.getSnackbar().show();
				}
			}
				
			
			@Override
			public void onFailure(Call<Respuesta_grupos> call, Throwable t)
			{
				// Cancelled by onDestroy: the dialog and snackbar in Utils may already be another
				// screen's.
				if (call.isCanceled()) return;
				Utils.getProgressDialog().dismiss();
				Utils.textSnackbar(getResources().getString(R.string.string_alert_error));
				Utils.getSnackbar().show();
			}
		});	
	}

	@Override
	protected void onDestroy()
	{
		// A reply still pending would reach the views and dialog of a screen that is gone.
		if (call != null) call.cancel();
		super.onDestroy();
	}
}
