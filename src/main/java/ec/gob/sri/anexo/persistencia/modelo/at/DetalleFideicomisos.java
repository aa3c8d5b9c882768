package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;

/**
 * Summary line for fideicomisos: type, record count, beneficio and amount withheld.
 */
public class DetalleFideicomisos implements Serializable {

    private static final long serialVersionUID = 6528076593720121172L;

    private int codigo;

    /**
     * Free text type; nothing here checks its values.
     */
    private String tipoFideicomiso;

    private int registros;

    /**
     * Amounts as double; 0 when never set.
     */
    private double beneficio;

    private double valorRetenido;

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
     * @return the beneficio
     */
    public double getBeneficio() {
        return beneficio;
    }

    /**
     * @param beneficio
     *            the beneficio to set
     */
    public void setBeneficio(final double beneficio) {
        this.beneficio = beneficio;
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
     * @return the tipoFideicomiso
     */
    public String getTipoFideicomiso() {
        return tipoFideicomiso;
    }

    /**
     * @param tipoFideicomiso
     *            the tipoFideicomiso to set
     */
    public void setTipoFideicomiso(final String tipoFideicomiso) {
        this.tipoFideicomiso = tipoFideicomiso;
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

}
