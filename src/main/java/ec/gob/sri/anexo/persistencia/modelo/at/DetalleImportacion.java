package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;

/**
 * Summary line for imports with cifFob and VAT as doubles.
 */
public class DetalleImportacion implements Serializable {

    private static final long serialVersionUID = 690570423237085682L;

    private int codigo;

    private String transaccion;

    /**
     * Record count; nothing here checks it against other fields.
     */
    private int registros;

    private double cifFob;

    private double valorIva;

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
     * @return the valorIva
     */
    public double getValorIva() {
        return valorIva;
    }

    /**
     * @param valorIva
     *            the valorIva to set
     */
    public void setValorIva(final double valorIva) {
        this.valorIva = valorIva;
    }

}
