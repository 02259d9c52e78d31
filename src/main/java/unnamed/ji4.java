package unnamed;

import java.io.IOException;

/** A nested message with no known fields: every field it reads is kept in unknownFields. */
public final class ji4 extends dc2 {
    public static final e23 q0 = new e23(13);
    public static final ji4 p0 = new ji4(x40.x);

    public final x40 unknownFields;

    public ji4(x40 unknownFields) {
        this.unknownFields = unknownFields;
    }

    public ji4(gp0 input, ov1 extensionRegistry) throws pw2 {
        v40 unknownFieldsBuilder = new v40();
        re outputStream = re.C(unknownFieldsBuilder, 1);
        try {
            int tag = input.n();
            while (tag != 0 && input.q(tag, outputStream)) {
                tag = input.n();
            }
            outputStream.Q();
        } catch (pw2 e) {
            e.x = this;
            throw e;
        } catch (IOException ioException) {
            pw2 wrapped = new pw2(ioException.getMessage());
            wrapped.x = this;
            throw wrapped;
        }
        unknownFields = unknownFieldsBuilder.h();
    }

    @Override
    public int a() {
        return unknownFields.size();
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public yb2 d() {
        return hi4.g();
    }

    @Override
    public yb2 e() {
        hi4 builder = hi4.g();
        builder.h(this);
        return builder;
    }

    @Override
    public void f(re output) {
        output.a0(unknownFields);
    }
}
