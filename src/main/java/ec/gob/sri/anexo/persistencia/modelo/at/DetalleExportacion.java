package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;

/**
 * Summary line for exports, counted by registros, with cifFob and a taxed base.
 */
public class DetalleExportacion implements Serializable {

    private static final long serialVersionUID = -6311968672756445608L;

    /**
     * Numeric code, 0 until set; nothing here checks it.
     */
    private int codigo;

    private String transaccion;

    private int registros;

    /**
     * One amount for cifFob, stored as a double; rounding applies as for the other amounts.
     */
    private double cifFob;

    /**
     * Spelled Gravado here, unlike the Gravada fields of the purchase and sale classes, so
     * accessors differ by name.
     */
    private double baseImponibleGravado;

    /**
     * @return the baseImponibleGravado
     */
    public double getBaseImponibleGravado() {
        return baseImponibleGravado;
    }

    /**
     * @param baseImponibleGravado
     *            the baseImponibleGravado to set
     */
    public void setBaseImponibleGravado(final double baseImponibleGravado) {
        this.baseImponibleGravado = baseImponibleGravado;
    }

    /**
     * @return the cifFob
     */
    public double getCifFob() {
        return cifFob;
    }

    /**
     * @param cifFob
     *            the cifFob to set
     */
    public void setCifFob(final double cifFob) {
        this.cifFob = cifFob;
    }

    /**
     * @return the codigo
     */
    public int getCodigo() {
        return codigo;
    }

    /**
     * @param codigo
     *            the codigo to set
     */
    public void setCodigo(final int codigo) {
        this.codigo = codigo;
    }

    /**
     * @return the registros
     */
    public int getRegistros() {
        return registros;
    }

    /**
     * @param registros
     *            the registros to set
     */
    public void setRegistros(final int registros) {
        this.registros = registros;
    }

    /**
     * @return the transaccion
     */
    public String getTransaccion() {
        return transaccion;
    }

    /**
     * @param transaccion
     *            the transaccion to set
     */
    public void setTransaccion(final String transaccion) {
        this.transaccion = transaccion;
    }

}
