/*
 * Holds a note id and a picture string. Copies are shallow, made with clone. Equality and hashing
 * depend only on the id.
 */
package me.iwf.photopicker.entity;

public class NoteEntity implements Cloneable {
    private int noteId;
    private String notePic;

    public NoteEntity() {
    }

    public NoteEntity(int noteId, String notePic) {
        this.noteId = noteId;
        this.notePic = notePic;
    }

    /**
     * Because the class implements Cloneable, Object.clone does not throw here, so the null
     * fallback is not expected to be returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * getId and setId read and write noteId.
     */
    public int getId() {
        return noteId;
    }

    public void setId(int noteId) {
        this.noteId = noteId;
    }

    public String getNotePic() {
        return notePic;
    }

    public void setNotePic(String notePic) {
        this.notePic = notePic;
    }

    @Override
    public String toString() {
        return "NoteEntity{" +
                "noteId=" + noteId +
                ", notePic='" + notePic + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so an instance of a subclass is never equal to a
        // NoteEntity.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NoteEntity that = (NoteEntity) o;

        // notePic is ignored, so NoteEntity(3, "a") equals NoteEntity(3, "b").
        if (noteId != that.noteId) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which stays consistent with the id-only equals.
        return noteId;
    }
}
