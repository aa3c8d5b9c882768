/*
 * Checks how the service builds the HTML talon of a current annex and how it reads the stored
 * talon of an older one. Setup empties the tables and adds the ATS operative name and the March
 * 2024 period description shown in the talon header. A current annex gets its talon body through
 * the DAO's guardarArchivoTalon. An older one is inserted into SRI_BITACORAS with a TALON text
 * whose version attribute decides which class comes back.
 */
package ec.gob.sri.anexo.persistencia;

import static ec.gob.sri.anexo.persistencia.Contenedor.dao;
import static ec.gob.sri.anexo.persistencia.Contenedor.fecha;
import static ec.gob.sri.anexo.persistencia.Contenedor.registrar;
import static ec.gob.sri.anexo.persistencia.Contenedor.servicio;
import static ec.gob.sri.anexo.persistencia.Contenedor.sql;
import static ec.gob.sri.anexo.persistencia.Contenedor.valor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ec.gob.sri.anexo.persistencia.enumeracion.EstadosCargaEnum;
import ec.gob.sri.anexo.persistencia.enumeracion.FasesAnexoEnum;
import ec.gob.sri.anexo.persistencia.excepcion.PersistenciaException;
import ec.gob.sri.anexo.persistencia.modelo.anexold.SriBitacoras;
import ec.gob.sri.anexo.persistencia.modelo.at.DetalleCompras;
import ec.gob.sri.anexo.persistencia.modelo.at.Talon;
import ec.gob.sri.anexo.persistencia.modelo.ats01.ComprasVentasTalonItem;
import ec.gob.sri.anexo.persistencia.modelo.ats01.ComprobantesAnuladosTalonItem;
import ec.gob.sri.anexo.persistencia.modelo.ats01.Talon1;
import ec.gob.sri.anexo.persistencia.modelo.ats02.Talon2;
import ec.gob.sri.anexo.persistencia.service.IPersistenciaService;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;

/**
 * Talon resumen de un anexo actual y talon de un anexo anterior, por el bean en el contenedor.
 */
public class TalonTest {

    private static final String RUC = "1790011223001";

    private IPersistenciaService servicio;

    @Before
    public void preparar() throws Exception {
        Contenedor.limpiar();
        servicio = servicio();
        sql("INSERT INTO SRI_OPERATIVOS VALUES ('ATS', 'ANEXO TRANSACCIONAL SIMPLIFICADO')");
        sql("INSERT INTO SRI_PERIODOS VALUES ('ATS', 2024, 3, 'MARZO')");
    }

    /**
     * Registers a definitive March 2024 load and stores the body table that generarTalonCompleto
     * is expected to append after the header table.
     */
    private Long anexoConTalon() throws Exception {
        Long codigo = registrar("ATS", RUC, 2024, 3, EstadosCargaEnum.CDEF, FasesAnexoEnum.PERSISTIDO, "2024-04-05 08:30:15");
        dao().guardarArchivoTalon(codigo, "<table class='cuerpo'>compras 3</table>");
        return codigo;
    }

    @Test
    public void generaElTalonCompletoConCadaMarcaLlena() throws Exception {
        sql("INSERT INTO PER.PER_PERSONA VALUES (1, 'EMPRESA DE PRUEBA S.A.')");
        sql("INSERT INTO PER.PER_IDENTIFICACION_PERSONA VALUES (?, 'R', 1)", RUC);
        Long codigo = anexoConTalon();
        registrar("ATS", RUC, 2024, 3, EstadosCargaEnum.SUS, FasesAnexoEnum.PERSISTIDO, "2024-04-06 08:30:15");

        // The second argument differs from the annex's operative, yet the test expects the ats
        // wrapper and the ATS name in the header.
        String html = servicio.generarTalonCompleto(codigo, "OTRO");

        // The expected date uses the pattern dd/MM/yyyy HH:mm:ss, e.g. 05/04/2024 08:30:15.
        String fecha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(fecha("2024-04-05 08:30:15"));
        assertTrue(html, html.startsWith("<div class='ats'><table class='cabeceraTalon'>"));
        assertTrue(html, html.endsWith("</table><table class='cuerpo'>compras 3</table></div>"));
        // SUSTITUTIVA is expected because a SUS load exists for the same period; the business name
        // comes from PER_PERSONA through the RUC's identification row.
        for (String valor : new String[] { "ANEXO TRANSACCIONAL SIMPLIFICADO SUSTITUTIVA", "<td>" + RUC + "</td>",
                "EMPRESA DE PRUEBA S.A.", "MARZO (3) de 2024", fecha, "CARGA DEFINITIVA", "<td>" + codigo + "</td>" }) {
            assertTrue(valor, html.contains(valor));
        }
        // No '#' may remain, so every #NAME# placeholder must have been filled.
        assertFalse(html, html.contains("#"));
    }

    @Test
    public void sinInformanteEnElRegistroNiCargaSustitutivaQuedaLaRazonSocial() throws Exception {
        String html = servicio.generarTalonCompleto(anexoConTalon(), "ATS");

        // Without a person row, #RAZON_SOCIAL# is left as is. Without a SUS load, the suffix after
        // the operative name is empty, leaving two spaces before </th>.
        assertTrue(html, html.contains("<td>#RAZON_SOCIAL#</td>"));
        assertTrue(html, html.contains("ANEXO TRANSACCIONAL SIMPLIFICADO  </th>"));
        assertFalse(html, html.contains("SUSTITUTIVA"));
    }

    @Test
    public void avisaCuandoNoPuedeGuardarElTalon() throws Exception {
        Long codigo = registrar("ATS", RUC, 2024, 3, EstadosCargaEnum.CDEF, FasesAnexoEnum.PERSISTIDO, "2024-04-05 08:30:15");
        // otra transaccion abierta tiene bloqueada la fila del anexo
        try (Connection otra = DriverManager.getConnection(Contenedor.URL, "sa", "");
                PreparedStatement bloqueo = otra.prepareStatement(
                        "UPDATE RIG.RIG_REGISTRO_ANEXO SET PRIORIDAD = 1 WHERE CODIGO_REGISTRO_ANEXO = ?")) {
            // With autocommit off, the update keeps its row lock until rollback, so the DAO's
            // write to the same row is expected to fail while the lock is held.
            otra.setAutoCommit(false);
            bloqueo.setLong(1, codigo);
            bloqueo.executeUpdate();
            try {
                dao().guardarArchivoTalon(codigo, "<table class='cuerpo'>compras 3</table>");
                fail("no aviso que el talon no se guardo");
            } catch (PersistenciaException e) {
                // Rollback releases the lock; if fail throws instead, closing the connection in
                // try-with-resources ends the transaction.
                otra.rollback();
            }
        }
        // The failed save must leave ARCHIVO_TALON null.
        assertNull(valor("SELECT ARCHIVO_TALON FROM RIG.RIG_REGISTRO_ANEXO WHERE CODIGO_REGISTRO_ANEXO = ?", codigo));
    }

    /** Talon del anexo anterior del periodo dado, leido por el servicio. */
    private Object talonAnterior(int periodo, String talon) throws Exception {
        // The sequential is SEC- plus the period, so each call in a test uses its own period. The
        // row is found again by period and passed to generarTalonCompletoAnexosOld, which returns
        // the old row with its talon read into an object.
        sql("INSERT INTO SRI_BITACORAS (CODIGO_OPERATIVO, INFORMANTE, ANIO, PERIODO, FECHA_CARGA, ESTADO_CARGA, CIUDAD,"
                + " USUARIO_CARGA, SECUENCIAL, TALON) VALUES ('ATS', ?, 2009, ?, ?, 'CDEF', 'QUITO', 'carga', ?, ?)",
                RUC, periodo, fecha("2009-05-01 10:00:00"), "SEC-" + periodo, talon);
        SriBitacoras bitacora = servicio.generarTalonCompletoAnexosOld(
                servicio.consultarPorTipoRucPeriodo("ATS", periodo, 2009, RUC).get(0));
        assertEquals("SEC-" + periodo, bitacora.getSecuencial());
        return bitacora.getTalonPagina();
    }

    @Test
    public void leeElTalonAntiguoSinVersionConXStream() throws Exception {
        // Text with no version attribute is expected to come back as a Talon; class="list" and the
        // element names follow XStream's default mapping for a collection field.
        Talon talon = (Talon) talonAnterior(1, "<talon><compra><detalles class=\"list\"><detalleCompras><codigo>1</codigo>"
                + "<transaccion>Compras locales</transaccion><numeroRegistos>3</numeroRegistos>"
                + "<baseImponible>100.5</baseImponible></detalleCompras></detalles><totalRegistros>3</totalRegistros>"
                + "</compra><anulados>2</anulados></talon>");

        assertEquals(3, talon.getCompra().getTotalRegistros());
        assertEquals(2, talon.getAnulados());
        DetalleCompras detalle = (DetalleCompras) talon.getCompra().getDetalles().iterator().next();
        assertEquals("Compras locales", detalle.getTransaccion());
        assertEquals(100.5, detalle.getBaseImponible(), 0);
    }

    @Test
    public void leeElTalon031QueEscribeTalon1() throws Exception {
        Talon1 original = new Talon1();
        original.setRuc(RUC);
        ComprasVentasTalonItem compra = new ComprasVentasTalonItem();
        compra.setCodigo(1);
        compra.setMontoIva(12.5);
        original.getCompras().add(compra);
        ComprobantesAnuladosTalonItem anulado = new ComprobantesAnuladosTalonItem();
        anulado.setCodigo(18);
        anulado.setNroRegistros(4);
        original.getComprobantesAnulados().add(anulado);
        // The XML comes from Talon1.toXml itself, so the last assertion checks that reading and
        // rewriting give identical text.
        String xml = original.toXml();

        Talon1 leido = (Talon1) talonAnterior(2, xml);

        assertEquals(RUC, leido.getRuc());
        assertEquals(12.5, leido.getCompras().get(0).getMontoIva(), 0);
        assertEquals(4, leido.getComprobantesAnulados().get(0).getNroRegistros());
        assertEquals(xml, leido.toXml());
    }

    @Test
    public void leeElTalon032EnTalon2YNingunoDeOtraVersion() throws Exception {
        // Version 03_2 is expected to give a Talon2, while an unknown version such as 09_9 gives
        // null instead of an exception.
        Talon2 talon = (Talon2) talonAnterior(3, "<talon version=\"03_2\"><ruc>" + RUC + "</ruc><retencionesCompras>"
                + "<nroRegistros>2</nroRegistros><valorRetBienes>30.0</valorRetBienes><valorRetServicios>70.0</valorRetServicios>"
                + "<valRetServ100>12.0</valRetServ100></retencionesCompras></talon>");

        assertEquals(RUC, talon.getRuc());
        assertEquals(70.0, talon.getRetencionesCompras().get(0).getValorRetServicios(), 0);
        assertNull(talonAnterior(4, "<talon version=\"09_9\"><ruc>" + RUC + "</ruc></talon>"));
    }
}
