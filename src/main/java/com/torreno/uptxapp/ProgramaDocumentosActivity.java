/*
 * Shows the documents of the programme stored in Session. onCreate reads the programme id, themes
 * the toolbar, banner and status bar in that programme's colour, and then loads the list.
 * cargar_informacion asks KioscoAdapter's service for the documents and, on a reply with a true
 * status, builds a fresh adapter whose items open their URL in another app. The search box filters
 * whichever adapter is current, pull-to-refresh empties the list and reloads it, and onDestroy
 * cancels the pending request. Progress and errors go through the dialog and snackbar registered
 * with Utils in onCreate, so loading must start after that registration.
 */
package com.torreno.uptxapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import com.torreno.uptxapp.Responses.Respuesta_documentos;
import com.torreno.uptxapp.adapters.DocumentosAdapterRecyclerView;
import com.torreno.uptxapp.models.Documento;
import com.torreno.uptxapp.services.KioscoAdapter;
import com.torreno.uptxapp.utils.Programas;
import com.torreno.uptxapp.utils.Session;
import com.torreno.uptxapp.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgramaDocumentosActivity extends AppCompatActivity
{
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.programa_documentos_txt_programa)
	TextView programa_documentos_txt_programa;
	@BindView(R.id.programa_documentos_icon_icono)
	ImageView programa_documentos_icon_icono;
	@BindView(R.id.programa_documentos_banner)
	LinearLayout programa_documentos_banner;
	@BindView(R.id.programa_documentos_recycler)
	RecyclerView programa_documentos_recycler;
	@BindView(R.id.programa_documentos_swipe)
	SwipeRefreshLayout programa_documentos_swipe;

	/**
	 * Null until the first successful reply, so search and refresh check it before use; each later
	 * success replaces it.
	 */
	private DocumentosAdapterRecyclerView documentosadapter;
	private Integer idPrograma;
	/**
	 * The latest request, kept so that onDestroy can cancel it; each refresh overwrites it with
	 * the new one.
	 */
	private Call<Respuesta_documentos> call;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_programa_documentos);
		ButterKnife.bind(this);

		Session.setPreferencias(this);
		// The id read here drives the banner text, the icon, every colour and the request
		// parameter.
		idPrograma = Session.getPrograma();

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(Programas.getColor(idPrograma))));

		// These register the dialog and snackbar with Utils, and cargar_informacion below only
		// fetches them back, so it must not run before these two lines.
		Utils.ProgressDialog(this, getResources().getString(R.string.string_alert_progres));
		Utils.Snackbar(findViewById(R.id.activity_programa_documentos), getResources().getString(R.string.string_alert_error), getResources().getColor(R.color.colorPrimary));

		// The toolbar shows no title; the programme name appears in the banner text view instead.
		setTitle("");

		programa_documentos_txt_programa.setText(Programas.getPrograma(idPrograma));
		programa_documentos_icon_icono.setImageResource(Programas.getIconos(idPrograma));
		programa_documentos_banner.setBackgroundColor(getResources().getColor(Programas.getColor(idPrograma)));

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = this.getWindow();
			// setStatusBarColor takes effect only while the window draws the system bar
			// backgrounds and the status bar is not translucent, so both flags are changed first.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(Programas.getColor(idPrograma)));
		}
		cargar_informacion();

		programa_documentos_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
			@Override
			public void onRefresh() 
			{
				// If the first load failed there is no adapter yet, so nothing is cleared and only
				// the reload runs.
				if(documentosadapter != null)
				{
					documentosadapter.clearItemsRecycler();
				}
				cargar_informacion();
				// The swipe spinner stops at once, and the progress dialog shown by
				// cargar_informacion covers the wait.
				programa_documentos_swipe.setRefreshing(false);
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
				// Returning false leaves submission to the SearchView's default handling;
				// filtering happens on every keystroke instead.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText)
			{
				if (documentosadapter != null)
				{
					// Filtering acts only on the list from the last successful load, so typing
					// before any load has finished does nothing.
					documentosadapter.getFilter().filter(newText);
				}
				return true;
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	public void cargar_informacion()
	{
		Utils.getProgressDialog().show();

		call = KioscoAdapter.getApiService().getDocumentos(idPrograma);
		call.enqueue(new Callback<Respuesta_documentos>(){
			
			@Override
			public void onResponse(Call<Respuesta_documentos> call, Response<Respuesta_documentos> response)
			{
				Utils.getProgressDialog().dismiss();

				if (response.isSuccessful())
				{
					Respuesta_documentos respuesta_documentos = response.body();
					// A missing status counts as failure, because Boolean.TRUE.equals returns
					// false for null as well as for false.
					if (Boolean.TRUE.equals(respuesta_documentos.status))
					{
						// A new layout manager and a new adapter are made on every successful
						// load, so a refresh replaces the list rather than adding to it.
						programa_documentos_recycler.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
						documentosadapter = new DocumentosAdapterRecyclerView(respuesta_documentos.data, R.layout.cardview_documento, getBaseContext(), Programas.getColor(idPrograma));
						documentosadapter.setOnItemClickListener(new DocumentosAdapterRecyclerView.OnItemClickListener(){
							@Override
							public void onItemClick(View view, Documento obj, int position)
							{
								// ACTION_VIEW leaves the choice of app to the system for whatever
								// URL the document carries; with no app for it the error shows.
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse(obj.getUrl_formato()));
								try
								{
									startActivity(intent);
								} catch (ActivityNotFoundException e)
								{
									Utils.getSnackbar().show();
								}
							}
						});
						programa_documentos_recycler.setAdapter(documentosadapter);
					} else 
					{
						Utils.getSnackbar().show();
					}
				} else 
				{
					Utils.getSnackbar().show();
				}
			}
			
			@Override
			public void onFailure(Call<Respuesta_documentos> call, Throwable t)
			{
				// Cancelled by onDestroy: the dialog and snackbar in Utils may already be another
				// screen's.
				if (call.isCanceled()) return;
				Utils.getProgressDialog().dismiss();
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
