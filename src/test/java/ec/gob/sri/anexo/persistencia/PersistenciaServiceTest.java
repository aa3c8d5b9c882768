/*
 * Drives the persistence service bean inside the shared embedded container and checks its results
 * against rows written or read with plain JDBC. Each test starts from empty tables and registers
 * current annexes through Contenedor.registrar. Where a query falls back to older-format data, the
 * test also inserts rows into SRI_BITACORAS. Most results are compared by annex codes, which
 * codigos pulls out in list order, so several assertions also check ordering.
 */
package ec.gob.sri.anexo.persistencia;

import static ec.gob.sri.anexo.persistencia.Contenedor.dao;
import static ec.gob.sri.anexo.persistencia.Contenedor.fecha;
import static ec.gob.sri.anexo.persistencia.Contenedor.registrar;
import static ec.gob.sri.anexo.persistencia.Contenedor.servicio;
import static ec.gob.sri.anexo.persistencia.Contenedor.sql;
import static ec.gob.sri.anexo.persistencia.Contenedor.valor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.gob.sri.anexo.persistencia.enumeracion.EstadosCargaEnum;
import ec.gob.sri.anexo.persistencia.enumeracion.FasesAnexoEnum;
import ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexo;
import ec.gob.sri.anexo.persistencia.modelo.RigRegistroAnexoConsulta;
import ec.gob.sri.anexo.persistencia.modelo.anexold.RigBitacoraError;
import ec.gob.sri.anexo.persistencia.service.IPersistenciaService;
import ec.gob.sri.anexo.persistencia.utils.DatosDescargaArchivo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.junit.Before;
import org.junit.Test;

/**
 * Trabajos del registro de anexos, por el bean PersistenciaServiceImpl en el contenedor.
 */
public class PersistenciaServiceTest {

    private static final String RUC = "1790011223001";
    private static final String CEDULA = "1700112233";

    private IPersistenciaService servicio;

    /**
     * Runs before every test, so no test depends on rows left by another.
     */
    @Before
    public void preparar() throws Exception {
        Contenedor.limpiar();
        servicio = servicio();
    }

    /** Anexo anterior de SRI_BITACORAS. */
    private static void bitacora(String informante, int periodo, String estado, String secuencial,
            String fechaCarga) throws Exception {
        // Old-format rows always use operative ATS and year 2009, with a zip whose content is "zip
        // " plus the sequential, e.g. "zip SEC-001", which the download test reads back.
        sql("INSERT INTO SRI_BITACORAS (CODIGO_OPERATIVO, INFORMANTE, ANIO, PERIODO, FECHA_CARGA, ESTADO_CARGA, CIUDAD,"
                + " USUARIO_CARGA, SECUENCIAL, ARCHIVO_ZIP) VALUES ('ATS', ?, 2009, ?, ?, ?, 'QUITO', 'carga', ?, ?)",
                informante, periodo, fecha(fechaCarga), estado, secuencial, ("zip " + secuencial).getBytes("UTF-8"));
    }

    private static List<Long> codigos(List<RigRegistroAnexoConsulta> filas) {
        List<Long> codigos = new ArrayList<Long>();
        for (RigRegistroAnexoConsulta fila : filas) {
            codigos.add(fila.getCodigoAnexo());
        }
        return codigos;
    }

    private static String leer(DatosDescargaArchivo datos) throws Exception {
        InputStream archivo = datos.getArchivo();
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        // Reads one byte at a time until read returns -1, then decodes the whole buffer as UTF-8.
        for (int b = archivo.read(); b != -1; b = archivo.read()) {
            salida.write(b);
        }
        return salida.toString("UTF-8");
    }

    @Test
    public void persisteYObtieneAnexosEnElOrdenDado() throws Exception {
        Long primero = registrar("ATS", RUC, 2024, 1, EstadosCargaEnum.CDEF, FasesAnexoEnum.RECIBIDO, "2024-02-01 10:00:00");
        Long segundo = registrar("ATS", RUC, 2024, 2, EstadosCargaEnum.CTMP, FasesAnexoEnum.RECIBIDO, "2024-03-01 10:00:00");

        // The test expects results in the order the codes are given, here second then first, with
        // the non-numeric "abc" and the unknown "999999" left out rather than raising an error.
        List<RigRegistroAnexo> anexos = servicio.obtenerAnexos(segundo.toString(), "abc", "999999", primero.toString());

        assertEquals(2, anexos.size());
        assertEquals(segundo, anexos.get(0).getCodigoAnexo());
        assertEquals(primero, anexos.get(1).getCodigoAnexo());
        // A null anexo is expected to give false instead of an exception.
        assertFalse(servicio.persistirAnexo(null));
    }

    @Test
    public void consultaElCodigoDeRegistroOCeroSiNoHayORechazaArgumentos() throws Exception {
        Long codigo = registrar("ATS", RUC, 2024, 0, EstadosCargaEnum.CDEF, FasesAnexoEnum.RECIBIDO, "2024-02-01 10:00:00");

        assertEquals(codigo, servicio.consultarCodigoRegistroAnexo("ATS", 0, 2024, RUC, EstadosCargaEnum.CDEF));
        // Period 0 is a valid period (the anexo was registered with it), but a matching row in
        // another load state gives 0.
        assertEquals(Long.valueOf(0), servicio.consultarCodigoRegistroAnexo("ATS", 0, 2024, RUC, EstadosCargaEnum.SUS));
        // A negative period, a zero year, a null operative or a null state are each expected to
        // give 0 rather than an exception.
        assertEquals(Long.valueOf(0), servicio.consultarCodigoRegistroAnexo("ATS", -1, 2024, RUC, EstadosCargaEnum.CDEF));
        assertEquals(Long.valueOf(0), servicio.consultarCodigoRegistroAnexo("ATS", 0, 0, RUC, EstadosCargaEnum.CDEF));
        assertEquals(Long.valueOf(0), servicio.consultarCodigoRegistroAnexo(null, 0, 2024, RUC, EstadosCargaEnum.CDEF));
        assertEquals(Long.valueOf(0), servicio.consultarCodigoRegistroAnexo("ATS", 0, 2024, RUC, null));
    }

    @Test
    public void obtieneLaClaseDePersistenciaYLosTiposDeAnexo() throws Exception {
        // Positional insert: operative code first, then the class name the service returns for it.
        sql("INSERT INTO RIG_ANEXO_PERSISTENCIA VALUES ('ATS', 'ec.gob.sri.anexo.ats.PersistenciaAts')");

        assertEquals("ec.gob.sri.anexo.ats.PersistenciaAts", servicio.obtenerClasePersistenciaAnexo("ATS"));
        assertNull(servicio.obtenerClasePersistenciaAnexo(null));
        // ATS is the only row in the table, so it must be the first type listed.
        assertEquals("ATS", dao().listarTiposAnexos().get(0).getCodigoOperativo());
    }

    @Test
    public void modificaFaseEstadoPrioridadYActualizaEnLaBase() throws Exception {
        Long codigo = registrar("ATS", RUC, 2024, 1, EstadosCargaEnum.CTMP, FasesAnexoEnum.RECIBIDO, "2024-02-01 10:00:00");

        assertTrue(servicio.modificarFaseAnexo(codigo, FasesAnexoEnum.VALIDADO));
        assertTrue(servicio.modificarEstadoCargaAnexo(codigo, EstadosCargaEnum.CDEF));
        servicio.modificarPrioridad(codigo, 7);
        String condicion = " FROM RIG_REGISTRO_ANEXO WHERE CODIGO_REGISTRO_ANEXO = ?";
        assertEquals("VALIDADO", valor("SELECT FASE_ANEXO" + condicion, codigo));
        assertEquals("CDEF", valor("SELECT ESTADO_CARGA" + condicion, codigo));
        // valor returns Object, so assertEquals compares it with Integer 7; these checks hold only
        // while the columns map to Integer.
        assertEquals(7, valor("SELECT PRIORIDAD" + condicion, codigo));

        // The entity read through the service is changed and saved with the DAO's actualizar, and
        // the new period is then read straight from the table.
        RigRegistroAnexo anexo = servicio.obtenerAnexos(codigo.toString()).get(0);
        anexo.setPeriodo(5);
        assertTrue(dao().actualizar(anexo));
        assertEquals(5, valor("SELECT PERIODO" + condicion, codigo));
    }

    @Test
    public void rechazaModificacionesDeCodigosNoPositivos() throws Exception {
        // For a code of zero or below, the boolean updates are expected to return false, while
        // modificarPrioridad throws instead.
        assertFalse(servicio.modificarFaseAnexo(0L, FasesAnexoEnum.VALIDADO));
        assertFalse(servicio.modificarEstadoCargaAnexo(-1L, EstadosCargaEnum.CDEF));
        try {
            servicio.modificarPrioridad(0L, 1);
            fail();
        } catch (EJBException e) {
            // The container wraps the bean's exception in an EJBException, so the check is on the
            // message of its cause.
            assertTrue(e.getCause().getMessage().contains("debe ser > 0"));
        }
    }

    @Test
    public void consultaPorHash() throws Exception {
        Long codigo = registrar("ATS", RUC, 2024, 1, EstadosCargaEnum.CDEF, FasesAnexoEnum.RECIBIDO, "2024-02-01 10:00:00");
        registrar("ATS", RUC, 2024, 2, EstadosCargaEnum.CDEF, FasesAnexoEnum.RECIBIDO, "2024-03-01 10:00:00");

        // The hash of the period-1 load matches only when period 1 is also given; with period 2
        // the list is empty, and a null hash gives null rather than an empty list.
        assertEquals(Arrays.asList(codigo), servicio.consultarPorHash("md5-" + RUC + "-1", RUC, 1));
        assertTrue(servicio.consultarPorHash("md5-" + RUC + "-1", RUC, 2).isEmpty());
        assertNull(servicio.consultarPorHash(null, RUC, 1));
    }

    @Test
    public void cargasAnterioresDeTodasLasIdentificacionesDelInformante() throws Exception {
        // Person 1 owns both the RUC and the cedula, so a lookup by RUC covers loads made under
        // either identification.
        sql("INSERT INTO PER.PER_PERSONA VALUES (1, 'EMPRESA DE PRUEBA S.A.')");
        sql("INSERT INTO PER.PER_IDENTIFICACION_PERSONA VALUES (?, 'R', 1), (?, 'C', 1)", RUC, CEDULA);
        // No loads exist yet, so nothing counts as a reload.
        assertFalse(servicio.consultarRecarga("ATS", RUC, 3, 2024));

        Long porCedula = registrar("ATS", CEDULA, 2024, 3, EstadosCargaEnum.CDEF, FasesAnexoEnum.PERSISTIDO, "2024-04-01 10:00:00");
        // The only load was made under the cedula, yet the answer is true for the RUC, since both
        // belong to the same person.
        assertTrue(servicio.consultarRecarga("ATS", RUC, 3, 2024));

        Long sustitutiva = registrar("ATS", RUC, 2024, 3, EstadosCargaEnum.SUS, FasesAnexoEnum.PERSISTIDO, "2024-04-02 10:00:00");
        Long actual = registrar("ATS", RUC, 2024, 3, EstadosCargaEnum.CTMP, FasesAnexoEnum.RECIBIDO, "2024-04-03 10:00:00");

        // The last argument picks a load counted from the newest: 0 gives the CTMP load of 04-03,
        // and 1 gives the SUS load of 04-02.
        assertEquals(EstadosCargaEnum.CTMP, servicio.consultaEstadoCargaAnterior("ATS", RUC, 3, 2024, 0));
        assertEquals(EstadosCargaEnum.SUS, servicio.consultaEstadoCargaAnterior("ATS", RUC, 3, 2024, 1));
        // For the same arguments, the service is expected to return the CDEF load made under the
        // cedula, while the DAO returns the SUS load that precedes the current one.
        assertArrayEquals(new String[] { porCedula.toString(), "CDEF" },
                servicio.consultaIdYEstadoAnexoAnterior("ATS", RUC, 3, 2024, actual));
        assertArrayEquals(new String[] { sustitutiva.toString(), "SUS" },
                dao().consultaIdYEstadoAnexoAnterior("ATS", RUC, 3, 2024, actual));
        assertTrue(dao().consultarRecarga("ATS", RUC, 3, 2024));
    }

    @Test
    public void cargasAnterioresRechazanArgumentosInvalidos() throws Exception {
        registrar("ATS", RUC, 2024, 3, EstadosCargaEnum.CDEF, FasesAnexoEnum.PERSISTIDO, "2024-04-01 10:00:00");

        // A negative period, a null informant, a null operative or a zero year are each expected
        // to give null.
        assertNull(servicio.consultaEstadoCargaAnterior("ATS", RUC, -1, 2024, 0));
        assertNull(servicio.consultaEstadoCargaAnterior("ATS", null, 3, 2024, 0));
        assertNull(servicio.consultaIdYEstadoAnexoAnterior(null, RUC, 3, 2024, 1L));
        assertNull(servicio.consultaIdYEstadoAnexoAnterior("ATS", RUC, 3, 0, 1L));
    }

    @Test
    public void listaPorTipoRucYPeriodoConRespaldoEnAnexosAnteriores() throws Exception {
        Long enero = registrar("ATS", RUC, 2024, 1, EstadosCargaEnum.CDEF, FasesAnexoEnum.PERSISTIDO, "2024-02-01 10:00:00");
        Long febrero = registrar("ATS", RUC, 2024, 2, EstadosCargaEnum.CTMP, FasesAnexoEnum.RECIBIDO, "2024-03-01 10:00:00");
        // Period descriptions are supplied for January 2024 and April 2009 only.
        sql("INSERT INTO SRI_PERIODOS VALUES ('ATS', 2024, 1, 'ENERO'), ('ATS', 2009, 4, 'ABRIL')");
        bitacora(RUC, 4, "CDEF", "SEC-001", "2009-05-01 10:00:00");
        bitacora(RUC, 5, "FAL", "SEC-002", "2009-06-01 10:00:00");

        // Rows carry the period description from SRI_PERIODOS, e.g. ENERO for period 1.
        List<RigRegistroAnexoConsulta> filas = servicio.consultarPorTipoRucPeriodo("ATS", 1, 2024, RUC);
        assertEquals(Arrays.asList(enero), codigos(filas));
        assertEquals("ENERO", filas.get(0).getDescripcionPeriodo());
        // A period of -1 means every period of the year, returned here in period order.
        assertEquals(Arrays.asList(enero, febrero), codigos(servicio.consultarPorTipoRucPeriodo("ATS", -1, 2024, RUC)));
        assertEquals(Arrays.asList(febrero), codigos(servicio.consultarAnexosPorTipoRucPeriodo("ATS", 2, 2024, RUC)));
        assertEquals(Arrays.asList(enero, febrero), codigos(servicio.consultarAnexosPorTipoRucPeriodo("ATS", -1, 2024, RUC)));

        // 2009 has no current annexes, so rows come from SRI_BITACORAS. Only the CDEF row of
        // period 4 is expected; the FAL row of period 5 is not.
        List<RigRegistroAnexoConsulta> anteriores = servicio.consultarPorTipoRucPeriodo("ATS", -1, 2009, RUC);
        assertEquals(1, anteriores.size());
        // Old rows have no annex code; their presentation date is the load date of the old row.
        assertNull(anteriores.get(0).getCodigoAnexo());
        assertEquals(4, anteriores.get(0).getPeriodo());
        assertEquals("ABRIL", anteriores.get(0).getDescripcionPeriodo());
        assertEquals(fecha("2009-05-01 10:00:00"), anteriores.get(0).getFechaPresentacion());
        assertEquals(1, servicio.consultarPorTipoRucPeriodo("ATS", 4, 2009, RUC).size());
        // Period 5 has only the FAL row, so nothing is returned.
        assertTrue(servicio.consultarPorTipoRucPeriodo("ATS", 5, 2009, RUC).isEmpty());
    }

    @Test
    public void listaPorFaseYPorSecuencial() throws Exception {
        Long recibido = registrar("ATS", RUC, 2024, 1, EstadosCargaEnum.CTMP, FasesAnexoEnum.RECIBIDO, "2024-02-01 10:00:00");
        Long validado = registrar("ATS", RUC, 2024, 2, EstadosCargaEnum.CDEF, FasesAnexoEnum.VALIDADO, "2024-03-01 10:00:00");
        bitacora(RUC, 4, "RDEF", "SEC-001", "2009-05-01 10:00:00");

        // Only the VALIDADO load matches that phase.
        assertEquals(Arrays.asList(validado), codigos(servicio.consultarAnexosPorTipoRucFase("ATS", RUC, FasesAnexoEnum.VALIDADO)));
        List<Long> todos = codigos(servicio.consultarAnexosPorTipoRucFase("ATS", RUC, FasesAnexoEnum.TODOS));
        assertEquals(2, todos.size());
        assertTrue(todos.containsAll(Arrays.asList(recibido, validado)));

        // A numeric sequential finds the current annex; the Long overload gives the same row.
        assertEquals(Arrays.asList(recibido), codigos(servicio.consultarPorCodigoSecuencial(recibido.toString())));
        assertEquals(Arrays.asList(recibido), codigos(servicio.consultarAnexoPorSecuencial(recibido)));
        // A non-numeric sequential falls back to SRI_BITACORAS and carries the old row's state and
        // informant.
        List<RigRegistroAnexoConsulta> anterior = servicio.consultarPorCodigoSecuencial("SEC-001");
        assertEquals(1, anterior.size());
        assertEquals(EstadosCargaEnum.RDEF, anterior.get(0).getEstadoCarga());
        assertEquals(RUC, anterior.get(0).getIdentificacionInformante());
    }

    @Test
    public void camposDeTalonSoloDeCargasExitosasConRespaldo() throws Exception {
        Long definitiva = registrar("ATS", RUC, 2024, 1, EstadosCargaEnum.CDEF, FasesAnexoEnum.PERSISTIDO, "2024-02-01 10:00:00");
        registrar("ATS", RUC, 2024, 1, EstadosCargaEnum.CTMP, FasesAnexoEnum.RECIBIDO, "2024-02-02 10:00:00");
        bitacora(RUC, 4, "RDEF", "SEC-001", "2009-05-01 10:00:00");
        bitacora(RUC, 5, "SUS", "SEC-002", "2009-06-01 10:00:00");

        // Of the two period-1 loads, only the CDEF one yields talon fields; the CTMP load is left
        // out both for period 1 and for all periods.
        assertEquals(Arrays.asList(definitiva), codigos(servicio.consultarCamposTalonPorTipoRucPeriodo("ATS", 1, 2024, RUC)));
        assertEquals(Arrays.asList(definitiva), codigos(servicio.consultarCamposTalonPorTipoRucPeriodo("ATS", -1, 2024, RUC)));
        assertEquals(Arrays.asList(definitiva), codigos(servicio.consultarCamposTalonPorCodigoSecuencial(definitiva.toString())));

        // For 2009 by period, only the RDEF row is expected and not the SUS row. By sequential it
        // is the other way round: SEC-002 (SUS) is found and SEC-001 (RDEF) is not.
        List<RigRegistroAnexoConsulta> anteriores = servicio.consultarCamposTalonPorTipoRucPeriodo("ATS", -1, 2009, RUC);
        assertEquals(1, anteriores.size());
        assertEquals(EstadosCargaEnum.RDEF, anteriores.get(0).getEstadoCarga());
        assertEquals(1, servicio.consultarCamposTalonPorTipoRucPeriodo("ATS", 4, 2009, RUC).size());
        assertEquals(EstadosCargaEnum.SUS, servicio.consultarCamposTalonPorCodigoSecuencial("SEC-002").get(0).getEstadoCarga());
        assertTrue(servicio.consultarCamposTalonPorCodigoSecuencial("SEC-001").isEmpty());
    }

    @Test
    public void entregaElArchivoDeUnAnexoActualOAnterior() throws Exception {
        Long codigo = registrar("ATS", RUC, 2024, 1, EstadosCargaEnum.CDEF, FasesAnexoEnum.PERSISTIDO, "2024-02-01 10:00:00");
        bitacora(RUC, 4, "CDEF", "SEC-001", "2009-05-01 10:00:00");

        // By code, the result carries the stored annex bytes, the operative and the code as text.
        DatosDescargaArchivo porCodigo = servicio.consultarArchivoAnexo(codigo);
        assertEquals("anexo 2024-02-01 10:00:00", leer(porCodigo));
        assertEquals("ATS", porCodigo.getCodigoOperativo());
        assertEquals(codigo.toString(), porCodigo.getCodigo());

        RigRegistroAnexoConsulta actual = servicio.consultarPorCodigoSecuencial(codigo).get(0);
        assertEquals("anexo 2024-02-01 10:00:00", leer(servicio.consultarArchivoAnexo(actual)));

        // For an old row, the content comes from ARCHIVO_ZIP and the code returned is the
        // sequential.
        RigRegistroAnexoConsulta anterior = servicio.consultarPorCodigoSecuencial("SEC-001").get(0);
        DatosDescargaArchivo zip = servicio.consultarArchivoAnexo(anterior);
        assertEquals("zip SEC-001", leer(zip));
        assertEquals("SEC-001", zip.getCodigo());
    }

    @Test
    public void obtieneErroresDeAnexosAnterioresPorPeriodoOTodos() throws Exception {
        // X'01' and X'02' are H2 binary literals; only periods 3 and 4 matter here.
        sql("INSERT INTO RIG_BITACORA_ERROR (INFORMANTE, PERIODO, ARCHIVO_ERROR, USUARIO_CARGA) VALUES (?, 3, X'01', 'u'), (?, 4, X'02', 'u')",
                RUC, RUC);

        List<RigBitacoraError> errores = servicio.obtenerAnexosErroresAnteriores(RUC, "3");
        assertEquals(1, errores.size());
        assertEquals(3, errores.get(0).getRigBitacoraErrorPK().getPeriodo().intValue());
        // "-1" as the period returns the errors of every period for the informant.
        assertEquals(2, servicio.obtenerAnexosErroresAnteriores(RUC, "-1").size());
    }
}
