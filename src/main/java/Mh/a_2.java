/*
 * Test base that, in setUp, builds a DAO of the class passed to the constructor by reflection,
 * creates its tables, and opens a session from it. The DAO goes in g and the session in h, and
 * both are ready only after setUp has run.
 */
package Mh;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class a_2<T extends Eh.b_2, S extends Eh.c_2> extends
    f_2 {
  public final Class<T> f;
  public T g;
  public S h;

  public a_2(Class<T> daoClass) {
    this(daoClass, true);
  }

  public a_2(Class<T> daoClass, boolean createTables) {
    super(createTables);
    this.f = daoClass;
  }

  @Override public void setUp() throws Exception {
    super.setUp();
    try {
      Constructor<T> constructor =
          f.getConstructor(Hh.a_2.class);
      g = constructor.newInstance(d);
      Method method =
          f.getMethod("createAllTables", Hh.a_2.class, boolean.class);
      // createAllTables is invoked with a null receiver, so the DAO class must declare it as a
      // static method taking (Hh.a_2, boolean); a missing method surfaces as the wrapped
      // RuntimeException.
      method.invoke(null, d, false);
    } catch (Exception e) {
      throw new RuntimeException("Could not prepare DAO session test", e);
    }

    // This must follow the reflective block because it needs g; the cast to S is unchecked.
    h = (S) g.newSession();
  }
}
