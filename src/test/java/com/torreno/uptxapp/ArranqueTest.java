/*
 * Checks that the start screen fills its notice slider from the server and shows the first page.
 */
package com.torreno.uptxapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import campus.Arranque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric, so the activity is started on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ArranqueTest {

    @Test
    public void elInicioMuestraLasNoticiasDelServidor() throws Exception {
        InicioActivity inicio = Arranque.iniciar();
        ViewPager slider = inicio.findViewById(R.id.slide_noticias);
        // the server holds four notices, one of them inactive
        assertEquals(3, slider.getAdapter().getCount());
        // isShown also requires every ancestor to be visible, so this proves the first page is
        // actually displayed.
        assertTrue(slider.getChildAt(0).findViewById(R.id.contenedor_noticia).isShown());
    }
}
