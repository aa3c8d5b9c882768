package ec.gob.sri.anexo.persistencia.modelo.at;

import java.io.Serializable;

/**
 * Summary line for credit-card consumption with its VAT.
 */
public class DetalleTarjetaCredito implements Serializable {

    private static final long serialVersionUID = -9120264979747119864L;

    private int codigo;

    private String transaccion;

    private int registros;

    /**
     * Consumption amount as a double, separate from valorIva.
     */
    private double consumo;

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
     * @return the consumo
     */
    public double getConsumo() {
        return consumo;
    }

    /**
     * @param consumo
     *            the consumo to set
     */
    public void setConsumo(final double consumo) {
        this.consumo = consumo;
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
