package campus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torreno.uptxapp.InicioActivity;
import com.torreno.uptxapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

/**
 * Stand-in for the Android host, run under Robolectric: starts the stub server, launches the app's
 * launcher activity as Android would, starts each activity the app asks for, and runs the main
 * looper until the home screen shows the server's notices; then prints that screen and writes it to
 * target/inicio.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

    /** Launches the app with the server up and returns its home screen once the notices show. */
    public static InicioActivity iniciar() throws IOException {
        Servidor.arrancar(Integer.getInteger("stub.port"));
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ActivityInfo launcher = context.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo;
        intent.setClassName(launcher.packageName, launcher.name);
        Activity splash = abrir(intent);
        InicioActivity inicio = (InicioActivity) abrir(esperar(() -> shadowOf(splash).getNextStartedActivity()));
        ViewPager slider = inicio.findViewById(R.id.slide_noticias);
        esperar(() -> slider.getAdapter());
        return inicio;
    }

    /** Creates, starts and resumes the activity that the intent names, as Android does. */
    @SuppressWarnings("unchecked")
    public static Activity abrir(Intent intent) {
        try {
            Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(clase, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Runs the main looper, 100 ms of its clock at a time, until the value is there (10 s at most). */
    public static <T> T esperar(Supplier<T> valor) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T hay = valor.get();
            if (hay != null) return hay;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("the app did not get there in time");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void iniciarApp() throws Exception {
        InicioActivity inicio = iniciar();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ViewPager slider = inicio.findViewById(R.id.slide_noticias);
        System.out.println("Pantalla: " + inicio.getClass().getSimpleName());
        System.out.println("Noticias en el carrusel: " + slider.getAdapter().getCount());
        imprimir(inicio.getWindow().getDecorView());
        View pantalla = inicio.getWindow().getDecorView();
        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(imagen));
        try (FileOutputStream png = new FileOutputStream("target/inicio.png")) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Imagen de la pantalla: target/inicio.png");
        Servidor.detener();
    }

    private static void imprimir(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) imprimir(((ViewGroup) view).getChildAt(i));
        }
    }
}
