/*
 * Stand-in (stubs/): the JBoss application server's LocalBinding annotation, which names the JNDI
 * binding of a bean's local interface. Only the member the module uses; no container reads it here.
 */
package org.jboss.ejb3.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LocalBinding {

    String jndiBinding();
}
