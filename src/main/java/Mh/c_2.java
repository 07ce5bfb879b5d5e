/*
 * Specialises d_2 for Long keys. i() draws keys from b.nextLong(), and D() checks that inserting
 * two entities created with null keys leaves each with its own non-null key through which g can
 * load it again.
 */
package Mh;

import android.test.AndroidTestCase;

public abstract class c_2<D extends Eh.a_2<T, Long>, T> extends
    d_2<D, T, Long> {
  public c_2(Class<D> daoClass) {
    super(daoClass);
  }

  @Override public Long i() {
    return b.nextLong();
  }

  public void D() {
    if (h.c()) {
      T entity = a((Long) null);
      if (entity != null) {
        T entity2 = a((Long) null);
        g.insert(entity);
        g.insert(entity2);
        final Long key = (Long) h.a(entity);
        AndroidTestCase.assertNotNull(key);
        final Long key2 = (Long) h.a(entity2);
        AndroidTestCase.assertNotNull(key2);
        // Distinct keys prove that each insert got its own key rather than both entities sharing
        // one value.
        AndroidTestCase.assertFalse(key.equals(key2));
        AndroidTestCase.assertNotNull(g.load(key));
        AndroidTestCase.assertNotNull(g.load(key2));
      } else {
        // Both skip paths only log through Eh.d_2.a and assert nothing, so the test passes without
        // running.
        Eh.d_2.a("Skipping testAssignPk for " + f + " (createEntity returned null for null key)");
      }
    } else {
      Eh.d_2.a("Skipping testAssignPk for not updateable " + f);
    }
  }
}
