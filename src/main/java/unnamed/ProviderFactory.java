package unnamed;

public final class ProviderFactory implements ModelFactory {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ScreenModel create(Class modelClass) {
        switch (kind) {
            case 0:
                return new ToggleModel(true);
            default:
                return new PlainModel();
        }
    }
}
