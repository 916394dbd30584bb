package campus;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Stand-in for the university's two REST servers, which can't be had here: the SII server
 * (/APPREST/rest/) and the kiosk server (/kiosko/rest/). It serves on 127.0.0.1 every endpoint of
 * SiiService and KioscoService, and no other, from campus.json beside it: form fields in, JSON out,
 * status false with an error text for an unknown account, a wrong password or an unknown key. A test
 * may make one path answer otherwise (averiar) to reach the app's error paths.
 */
public class Servidor {

    private static final String SII = "/APPREST/rest/";
    private static final String KIOSCO = "/kiosko/rest/";
    private static HttpServer server;
    private static final Map<String, Map.Entry<Integer, String>> averias = new ConcurrentHashMap<>();

    private final JsonObject db;
    private final Map<String, Function<Map<String, String>, JsonObject>> rutas = new HashMap<>();

    /** Starts the server on 127.0.0.1 at that port with the data of stubs/server/campus.json. */
    public static synchronized void arrancar(int puerto) throws IOException {
        if (server != null) return;
        Servidor servidor = new Servidor(new Gson().fromJson(new String(Files.readAllBytes(
                Paths.get("stubs/server/campus.json")), StandardCharsets.UTF_8), JsonObject.class));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        server.createContext("/", servidor::atender);
        server.start();
    }

    /** For a test: replies to that path (e.g. "/APPREST/rest/periodo") take that HTTP code and body until reparar(). */
    public static void averiar(String ruta, int codigo, String cuerpo) {
        averias.put(ruta, Map.entry(codigo, cuerpo));
    }

    public static void reparar() {
        averias.clear();
    }

    public static synchronized void detener() {
        if (server != null) server.stop(0);
        server = null;
    }

    Servidor(JsonObject db) {
        this.db = db;
        rutas.put("POST " + SII + "login", f -> conAlumno(f, a -> login(a, f.get("password"))));
        rutas.put("POST " + SII + "calificaciones", f -> conAlumno(f, a -> exito(materias(a))));
        rutas.put("POST " + SII + "promedioporcentaje", f -> conAlumno(f, this::promedioporcentaje));
        rutas.put("POST " + SII + "horario", f -> conAlumno(f, a -> exito(clases("grupo", texto(a, "grupo"), f.get("dia")))));
        rutas.put("POST " + SII + "horariodocentes", f -> conDocente(f, p -> horariodocente(p, f.get("dia"))));
        rutas.put("GET " + SII + "periodo", f -> periodo(LocalDate.now()));
        rutas.put("POST " + SII + "adeudo", f -> conAlumno(f, a -> exito(filas("adeudos", "nocuenta", texto(a, "nocuenta")))));
        rutas.put("POST " + SII + "tutor", f -> conAlumno(f, this::tutor));
        rutas.put("POST " + SII + "docentes", f -> conPrograma(f.get("curso"), () -> docentes(f.get("curso"))));
        rutas.put("POST " + SII + "asesor", f -> conPrograma(f.get("curso"), () -> asesorias(f.get("curso"))));
        rutas.put("POST " + SII + "grupos", f -> conPrograma(f.get("curso"), () -> grupos(f.get("curso"))));
        rutas.put("POST " + SII + "docente", f -> conDocente(f, Servidor::exito));
        rutas.put("POST " + SII + "horariosgrupales", f -> horarioGrupal(f.get("curso"), f.get("clave"), f.get("dia")));
        rutas.put("GET " + KIOSCO + "comunicadosall", f -> exito(activos(db.getAsJsonArray("comunicados"), "c_activo")));
        rutas.put("POST " + KIOSCO + "formatos", f -> conPrograma(f.get("clave_programa"),
                () -> activos(filas("documentos", "idprograma", f.get("clave_programa")), "f_activo")));
        rutas.put("POST " + KIOSCO + "laboratorios", f -> conPrograma(f.get("clave_programa"),
                () -> activos(filas("laboratorios", "idprograma", f.get("clave_programa")), "l_activo")));
        rutas.put("POST " + KIOSCO + "obtener_noticia", f -> noticia(f.get("idcomunicado")));
    }

    private void atender(HttpExchange exchange) throws IOException {
        String camino = exchange.getRequestURI().getPath();
        Function<Map<String, String>, JsonObject> ruta = rutas.get(exchange.getRequestMethod() + " " + camino);
        byte[] cuerpo;
        int codigo = 200;
        Map.Entry<Integer, String> averia = averias.get(camino);
        if (averia != null) {
            codigo = averia.getKey();
            cuerpo = averia.getValue().getBytes(StandardCharsets.UTF_8);
        } else if (ruta == null) {
            codigo = 404;
            cuerpo = "{}".getBytes(StandardCharsets.UTF_8);
        } else {
            String formulario = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            cuerpo = new Gson().toJson(ruta.apply(campos(formulario))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(codigo, cuerpo.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(cuerpo);
        }
    }

    static Map<String, String> campos(String formulario) {
        Map<String, String> campos = new HashMap<>();
        for (String par : formulario.split("&")) {
            int igual = par.indexOf('=');
            if (igual > 0) {
                campos.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.UTF_8),
                        URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
            }
        }
        return campos;
    }

    // ---- replies ----

    private static JsonObject exito(JsonElement data) {
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("status", true);
        respuesta.add("data", data);
        return respuesta;
    }

    private static JsonObject error(String texto) {
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("status", false);
        respuesta.addProperty("error", texto);
        return respuesta;
    }

    private JsonObject conAlumno(Map<String, String> f, Function<JsonObject, JsonObject> accion) {
        JsonObject alumno = fila("alumnos", "nocuenta", f.get("nocuenta"));
        return alumno == null ? error("La matrícula no está registrada") : accion.apply(alumno);
    }

    private JsonObject conDocente(Map<String, String> f, Function<JsonObject, JsonObject> accion) {
        JsonObject profesor = fila("profesores", "idpersonas", f.get("idpersonas"));
        return profesor == null ? error("El docente no está registrado") : accion.apply(profesor);
    }

    private static JsonObject conPrograma(String programa, Supplier<JsonElement> accion) {
        int clave;
        try {
            clave = Integer.parseInt(programa);
        } catch (NumberFormatException e) {
            clave = 0;
        }
        return clave >= 1 && clave <= 8 ? exito(accion.get()) : error("El programa no existe");
    }

    // ---- rows ----

    private static String texto(JsonObject fila, String campo) {
        JsonElement valor = fila.get(campo);
        return valor == null || valor.isJsonNull() ? null : valor.getAsString();
    }

    private JsonArray filas(String tabla, String campo, String valor) {
        JsonArray filas = new JsonArray();
        for (JsonElement fila : db.getAsJsonArray(tabla)) {
            if (valor != null && valor.equals(texto(fila.getAsJsonObject(), campo))) filas.add(fila.deepCopy());
        }
        return filas;
    }

    private JsonObject fila(String tabla, String campo, String valor) {
        JsonArray filas = filas(tabla, campo, valor);
        return filas.size() == 0 ? null : filas.get(0).getAsJsonObject();
    }

    private static JsonArray activos(JsonArray filas, String campo) {
        JsonArray activos = new JsonArray();
        for (JsonElement fila : filas) {
            if (fila.getAsJsonObject().get(campo).getAsInt() == 1) activos.add(fila);
        }
        return activos;
    }

    // ---- endpoints ----

    private JsonObject login(JsonObject alumno, String password) {
        if (!texto(alumno, "password").equals(password)) return error("La contraseña es incorrecta");
        alumno.remove("password");
        return exito(alumno);
    }

    /** A subject's final grade: the partial grades weighted by their percentages; one not graded counts 0. */
    static int calificacionFinal(JsonArray parciales) {
        double total = 0;
        for (JsonElement parcial : parciales) {
            JsonElement calificacion = parcial.getAsJsonObject().get("calificacion");
            if (!calificacion.isJsonNull()) {
                total += calificacion.getAsDouble() * parcial.getAsJsonObject().get("porcentaje").getAsDouble() / 100;
            }
        }
        return (int) Math.round(total);
    }

    private JsonArray materias(JsonObject alumno) {
        JsonArray materias = new JsonArray();
        for (JsonElement elemento : filas("calificaciones", "nocuenta", texto(alumno, "nocuenta"))) {
            JsonObject materia = elemento.getAsJsonObject();
            JsonObject profesor = fila("profesores", "idpersonas", texto(materia, "idpersonas"));
            JsonArray parciales = materia.getAsJsonArray("parciales");
            JsonArray parcial = new JsonArray();
            for (int i = 0; i < parciales.size(); i++) {
                JsonObject p = parciales.get(i).getAsJsonObject();
                p.addProperty("idresultado", texto(materia, "idresultado"));
                p.addProperty("num_eval", i + 1);
                parcial.add(p);
            }
            materia.remove("parciales");
            materia.add("parcial", parcial);
            materia.addProperty("evaluaciones", parciales.size());
            materia.addProperty("calificacion", calificacionFinal(parcial));
            materia.addProperty("nom_profe", texto(profesor, "nom_profe"));
            materia.addProperty("foto", texto(profesor, "foto"));
            materias.add(materia);
        }
        return materias;
    }

    private JsonObject promedioporcentaje(JsonObject alumno) {
        int suma = 0;
        int aprobadas = 0;
        JsonArray materias = materias(alumno);
        for (JsonElement materia : materias) {
            int calificacion = materia.getAsJsonObject().get("calificacion").getAsInt();
            suma += calificacion;
            if (calificacion >= 70) aprobadas++;
        }
        int total = Math.max(materias.size(), 1);
        JsonObject avance = new JsonObject();
        avance.addProperty("porcentaje", String.valueOf(Math.round(100.0 * aprobadas / total)));
        avance.addProperty("promediogeneral", String.format(Locale.ROOT, "%.1f", (double) suma / total));
        return exito(avance);
    }

    /** The classes whose campo is valor on that day, each with subject, teacher, photo, start, length and end. */
    private JsonArray clases(String campo, String valor, String dia) {
        JsonArray clases = new JsonArray();
        for (JsonElement elemento : filas("clases", campo, valor)) {
            JsonObject clase = elemento.getAsJsonObject();
            if (!texto(clase, "dia").equals(dia)) continue;
            JsonObject profesor = fila("profesores", "idpersonas", texto(clase, "idpersonas"));
            String[] inicio = texto(clase, "inicio").split(":");
            String[] duracion = texto(clase, "duracion").split(":");
            int minutos = Integer.parseInt(inicio[0]) * 60 + Integer.parseInt(inicio[1])
                    + Integer.parseInt(duracion[0]) * 60 + Integer.parseInt(duracion[1]);
            clase.addProperty("fin", String.format("%d:%02d", minutos / 60, minutos % 60));
            clase.addProperty("clave", texto(clase, "grupo"));
            clase.addProperty("idgrupo", texto(clase, "grupo"));
            clase.addProperty("nombre", texto(clase, "materia"));
            clase.addProperty("nom_profe", texto(profesor, "nom_profe"));
            clase.addProperty("profesor", texto(profesor, "nom_profe"));
            clase.addProperty("foto", texto(profesor, "foto"));
            clases.add(clase);
        }
        return clases;
    }

    private JsonObject horariodocente(JsonObject profesor, String dia) {
        String idpersonas = texto(profesor, "idpersonas");
        JsonObject datos = new JsonObject();
        datos.addProperty("idpersonas", idpersonas);
        datos.addProperty("email", texto(profesor, "email"));
        datos.addProperty("nom_profe", texto(profesor, "nom_profe"));
        JsonObject info = new JsonObject();
        info.add("datos", datos);
        info.add("horario", clases("idpersonas", idpersonas, dia));
        return exito(info);
    }

    private JsonObject horarioGrupal(String curso, String clave, String dia) {
        JsonObject grupo = fila("grupos", "clave", clave);
        if (grupo == null || !texto(grupo, "curso").equals(curso)) return error("El grupo no existe");
        return exito(clases("grupo", clave, dia));
    }

    /** The period whose dates hold that day, else the latest one begun by then. */
    JsonObject periodo(LocalDate hoy) {
        JsonObject elegido = null;
        for (JsonElement elemento : db.getAsJsonArray("periodos")) {
            JsonObject periodo = elemento.getAsJsonObject();
            LocalDate inicia = LocalDate.parse(texto(periodo, "inicia"));
            if (inicia.isAfter(hoy)) continue;
            if (!LocalDate.parse(texto(periodo, "termina")).isBefore(hoy)) return exito(periodo);
            if (elegido == null || inicia.isAfter(LocalDate.parse(texto(elegido, "inicia")))) elegido = periodo;
        }
        return elegido == null ? error("No hay un periodo en curso") : exito(elegido);
    }

    private JsonObject tutor(JsonObject alumno) {
        JsonObject tutorCitas = new JsonObject();
        tutorCitas.add("tutor", fila("profesores", "idpersonas", texto(alumno, "tutor")));
        tutorCitas.add("citas", filas("citas", "nocuenta", texto(alumno, "nocuenta")));
        return exito(tutorCitas);
    }

    private JsonArray docentes(String curso) {
        JsonArray docentes = new JsonArray();
        for (JsonElement profesor : db.getAsJsonArray("profesores")) {
            for (JsonElement programa : profesor.getAsJsonObject().getAsJsonArray("programas")) {
                if (programa.getAsString().equals(curso)) docentes.add(profesor);
            }
        }
        return docentes;
    }

    private JsonArray asesorias(String curso) {
        JsonArray asesorias = filas("asesorias", "curso", curso);
        for (JsonElement asesoria : asesorias) {
            JsonObject profesor = fila("profesores", "idpersonas", texto(asesoria.getAsJsonObject(), "idpersonas"));
            asesoria.getAsJsonObject().addProperty("profesor", texto(profesor, "nom_profe"));
            asesoria.getAsJsonObject().addProperty("correo", texto(profesor, "email"));
            asesoria.getAsJsonObject().addProperty("foto", texto(profesor, "foto"));
        }
        return asesorias;
    }

    private JsonArray grupos(String curso) {
        JsonArray grupos = filas("grupos", "curso", curso);
        for (JsonElement grupo : grupos) grupo.getAsJsonObject().remove("curso");
        return grupos;
    }

    private JsonObject noticia(String idcomunicado) {
        JsonObject comunicado = fila("comunicados", "idcomunicado", idcomunicado);
        return comunicado == null ? error("El comunicado no existe") : exito(comunicado);
    }
}
