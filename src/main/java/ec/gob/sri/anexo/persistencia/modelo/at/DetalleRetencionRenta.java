package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;

/**
 * Summary line for income-tax withholding; unlike the other detail classes the code is a String.
 */
public class DetalleRetencionRenta implements Serializable {

    private static final long serialVersionUID = 1097091754118837318L;

    /**
     * String code, so leading zeros and letters are kept, and null is allowed.
     */
    private String codigo;

    private String concepto;

    /**
     * Field and accessors are spelled baceImponible; the name must match wherever this class is
     * bound by property name.
     */
    private double baceImponible;

    private double valorRetenido;

    private int registros;

    /**
     * @return the baceImponible
     */
    public double getBaceImponible() {
        return baceImponible;
    }

    /**
     * @param baceImponible
     *            the baceImponible to set
     */
    public void setBaceImponible(final double baceImponible) {
        this.baceImponible = baceImponible;
    }

    /**
     * @return the codigo
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * @param codigo
     *            the codigo to set
     */
    public void setCodigo(final String codigo) {
        this.codigo = codigo;
    }

    /**
     * @return the concepto
     */
    public String getConcepto() {
        return concepto;
    }

    /**
     * @param concepto
     *            the concepto to set
     */
    public void setConcepto(final String concepto) {
        this.concepto = concepto;
    }

    /**
     * @return the valorRetenido
     */
    public double getValorRetenido() {
        return valorRetenido;
    }

    /**
     * @param valorRetenido
     *            the valorRetenido to set
     */
    public void setValorRetenido(final double valorRetenido) {
        this.valorRetenido = valorRetenido;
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

}
